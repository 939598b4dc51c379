// Stand-in for Material's R.styleable arrays used by TextAppearance (TextAppearance, MaterialTextAppearance).
package styleable;

public final class Styleables {
    public static final int[] TEXT_APPEARANCE = styleables.StyleableIds.ATTRS_V;
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};

    private Styleables() {
    }
}
