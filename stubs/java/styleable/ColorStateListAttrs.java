// Stand-in for AndroidX core's R.styleable.ColorStateListItem (color, alpha, lStar, app:alpha, app:lStar).
package styleable;

public final class ColorStateListAttrs {
    public static final int[] ATTRS = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968628, 2130969275};

    private ColorStateListAttrs() {
    }
}
