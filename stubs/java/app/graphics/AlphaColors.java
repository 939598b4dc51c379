// Stand-in for AndroidX Core (androidx.core.graphics.ColorUtils.setAlphaComponent) under the name
// app.graphics.AlphaColors: withAlpha(color, alpha) replaces the colour's alpha (0-255).
package app.graphics;

public final class AlphaColors {
    private AlphaColors() {
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
