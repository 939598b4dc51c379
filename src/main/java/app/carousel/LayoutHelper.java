/*
 * Abstract base for objects that report layout bounds and receive measure, layout and recycle
 * callbacks. Each one carries a fixed int type and a mutable bit set of flags. Flags are combined
 * and tested as masks. When type is 2, toString prints the flags as four characters through
 * toFourCc.
 */
package app.carousel;

import animation.AnimationInfo;
import layout.ViewRecycler;

public abstract class LayoutHelper {
    public final int type;
    public int flags;

    /**
     * The no-argument constructor sets type 1 and leaves flags at 0.
     */
    public LayoutHelper() {
        type = 1;
    }

    // Renders the four bytes of the value as characters, most significant first
    public static String toFourCc(int value) {
        char a = (char) ((value >> 24) & 0xFF);
        char b = (char) ((value >> 16) & 0xFF);
        char c = (char) ((value >> 8) & 0xFF);
        char d = (char) (value & 0xFF);
        // Example: 0x41424344 renders as "ABCD".
        return "" + a + b + c + d;
    }

    public static int getHighByte(int value) {
        // The mask removes sign extension, so 0xFF000000 gives 255 rather than -1.
        return value >> 24 & 0xFF;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean hasFlags(int flags) {
        // True only when every bit of the mask is set, so a mask of 0 always gives true.
        return (this.flags & flags) == flags;
    }

    public abstract AnimationInfo createAnimationInfo(ViewRecycler layoutState);

    public abstract int getTopBound();

    public abstract int getLeftBound();

    public abstract int getRightBound();

    public abstract int getHorizontalExtent();

    public abstract int getBottomBound();

    public abstract void onMeasureStart(ViewRecycler layoutState);

    public abstract void onLayoutStart(ViewRecycler layoutState);

    public abstract void onLayoutEnd(ViewRecycler layoutState);

    public abstract void onMeasureEnd(ViewRecycler layoutState);

    public abstract void onRecycle(ViewRecycler layoutState);

    @Override
    public String toString() {
        int i = this.type;
        return switch (i) {
            // Type 2 is the only case that prints the flags. CarouselLayoutState passes type 0 and
            // so gets Object's default form.
            case 2 -> toFourCc(flags);
            default -> super.toString();
        };
    }

    public LayoutHelper(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }
}
