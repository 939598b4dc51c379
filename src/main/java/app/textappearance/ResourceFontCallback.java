package app.textappearance;

import app.colorstate.ColorUtils;

import fontcompat.TextAppearanceFontCallback;

import android.graphics.Typeface;

/**
 * Turns a font-retrieval result into a TextAppearanceFontCallback call. Either way the appearance
 * is marked resolved, so loadFont then returns the cached font without loading again.
 */
public final class ResourceFontCallback extends ColorUtils {
    public final TextAppearance textAppearance;
    public final TextAppearanceFontCallback callback;

    public ResourceFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.textAppearance.fontResolved = true;
        callback.onRequestFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The retrieved face is restyled with textStyle before being stored and forwarded.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.onRequestSucceeded(textAppearance.font, false);
    }
}
