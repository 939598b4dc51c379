// Stand-in for two AndroidX core classes under one name: ResourcesCompat.FontCallback (the font
// result callback: onFontRetrieved / onFontRetrievalFailed, reached through onTypefaceLoaded / callbackFailed)
// and the CAM colour helpers (CamUtils: lstarToInt, linearized, SRGB_TO_XYZ).
package app.colorstate;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ColorUtils {
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void onTypefaceLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public final void callbackFailed(int reason) {
        onFontRetrievalFailed(reason);
    }

    /** sRGB channel (0..255) to linear 0..100. */
    public static float linearized(int channel) {
        float v = channel / 255.0f;
        return (v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    /** A neutral grey of the given L*. */
    public static int lstarToInt(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        float y = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float v = y <= 0.0031308f ? y * 12.92f : 1.055f * (float) Math.pow(y, 1 / 2.4f) - 0.055f;
        int c = Math.max(0, Math.min(255, Math.round(v * 255.0f)));
        return Color.rgb(c, c, c);
    }
}
