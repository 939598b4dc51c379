/*
 * Holds the paints and colors used to draw shadows. The constructor sets the ambient paint to
 * ambientColor, makes the clearing paint transparent, and gives the blur paint a dithered fill,
 * whose settings the corner paint copies. Gradient colors and stops are static, so all instances
 * share them.
 */
package material;

import app.graphics.AlphaColors;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    public static final int[] gradientColors = new int[3];
    /**
     * Three stops for edge gradients. The corner stops repeat 0, so their first two colors start
     * at the same point.
     */
    public static final float[] gradientStops = new float[]{0, .5f, 1};
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint blurPaint;
    public static final int[] cornerGradientColors = new int[4];
    public static final float[] cornerGradientStops = new float[]{0, 0, .5f, 1};
    /**
     * Black with alpha 68, 20 and 0 for the ambient, penumbra and umbra colors.
     */
    public int ambientColor = AlphaColors.withAlpha(Color.BLACK, 68);
    public int penumbraColor = AlphaColors.withAlpha(Color.BLACK, 20);
    public int umbraColor = AlphaColors.withAlpha(Color.BLACK, 0);


    public ShadowRenderer() {
        ambientPaint.setColor(ambientColor);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint's flags and style as they stand at this point; later changes to either
        // paint don't reach the other.
        cornerPaint = new Paint(blurPaint);
    }
}
