/*
 * Clears the loading flag of a TypefaceState when a font request ends, but only if the state still
 * matches the expected typeface and this callback has not been released. The state is the owner's
 * payload, cast to TypefaceState on each call.
 */
package app.textappearance;

import fontcompat.TextAppearanceFontCallback;

import android.graphics.Typeface;

import ui.state.TabHolder;
import ui.state.TypefaceState;

public final class FallbackFontCallback extends TextAppearanceFontCallback {
    public final Typeface typeface;
    public final TabHolder owner;
    /**
     * Once true, both callbacks return without touching the owner's state.
     */
    public boolean released;

    public FallbackFontCallback(TabHolder owner, Typeface typeface) {
        super(13);
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onRequestFailed(int i) {
        if (!released) {
            TypefaceState typefaceState = (TypefaceState) owner.payload;
            if (typefaceState.matches(typeface)) {
                typefaceState.setLoading(false);
            }
        }
    }

    @Override
    public final void onRequestSucceeded(Typeface typeface, boolean z) {
        if (!released) {
            // The payload is cast afresh on each call, so a payload that is not a TypefaceState
            // throws here.
            TypefaceState typefaceState = (TypefaceState) owner.payload;
            // Here typeface is the parameter, which shadows the field, so the match is checked
            // against the font that was delivered.
            if (typefaceState.matches(typeface)) {
                typefaceState.setLoading(false);
            }
        }
    }
}
