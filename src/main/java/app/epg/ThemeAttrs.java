package app.epg;

public abstract class ThemeAttrs {
    /**
     * Attribute resource ids, kept together in a fixed order.
     */
    public static final int[] themeAttrs = {2130969799, 2130969800, 2130969801};
    public static final int[] buttonAttrs = {2130968705, 2130968746};
    public static final int[] listAttrs = {2130969471, 2130969534, 2130969900};
    public static final int[] badgeAttrs = {2130969709};
}
