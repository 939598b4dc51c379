/*
 * Wraps a caller's font callback so that a late font reaches a TextPaint.
 * TextAppearance.applyFontAndStyle creates it after drawing with a fallback font. When the font
 * loads, it applies the appearance again with that font and then notifies the caller.
 */
package app.textappearance;

import fontcompat.TextAppearanceFontCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class ApplyTextPaintCallback extends TextAppearanceFontCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public ApplyTextPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        super(13);
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onRequestFailed(int i) {
        // On failure the paint keeps the fallback font that was applied before the request.
        callback.onRequestFailed(i);
    }

    @Override
    public final void onRequestSucceeded(Typeface typeface, boolean z) {
        // Re-apply the paint settings with the asynchronously loaded font
        textAppearance.applyTextAppearance(this.context, this.paint, typeface);
        // The paint is updated before the caller is notified, so the caller sees the paint in its
        // final state.
        callback.onRequestSucceeded(typeface, z);
    }
}
