/*
 * Reads a text appearance style into fields and applies it to a TextPaint. Fonts are found in
 * three ways. loadFont loads the font resource synchronously. resolveTypeface falls back to the
 * family name or to a generic family code. loadFontAsync reports the outcome through a
 * TextAppearanceFontCallback, using ResourceFontCallback for an asynchronous load. fontResolved is
 * shared state that stops repeated loading. applyToPaint and applyFontAndStyle set typeface,
 * synthetic style, size, spacing, colour and shadow on the paint.
 */
package app.textappearance;

import app.colorstate.ColorUtils;
import app.colorstate.ResourceFonts;

import resources.ResourceUtils;

import styleable.Styleables;

import typefaces.TypefaceUtils;

import fontcompat.TextAppearanceFontCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    /**
     * Generic family code as mapped in resolveTypeface: 1 is sans-serif, 2 serif, 3 monospace,
     * anything else DEFAULT. It defaults to 1 when the attribute is absent.
     */
    public final int fontFamily;
    public final String fontFamilyName;
    /**
     * 0 means no font resource. isFontResourceAvailable then returns false, and loadFontAsync
     * marks the font resolved at once.
     */
    public final int fontResourceId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public Typeface font;
    /**
     * Once true, loadFont returns font as it is without loading again. loadFont, loadFontAsync and
     * ResourceFontCallback set it.
     */
    public boolean fontResolved = false;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public float textSize;
    public final ColorStateList textColor;

    public TextAppearance(Context context, int i) {
        // Indices below are positions in Styleables.TEXT_APPEARANCE.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 3);
        ResourceUtils.getColorStateList(context, obtainStyledAttributes, 4);
        ResourceUtils.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // Prefer attribute 12 for the font, otherwise fall back to attribute 10
        int fontIndex = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontIndex = 10;
        }
        // Both the id and the name come from the same attribute. A plain family string with no
        // font resource therefore gives fontResourceId 0 and a non-null fontFamilyName.
        this.fontResourceId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // Recycled before the second array is obtained; a TypedArray must not be read after
        // recycle.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleables.LETTER_SPACING);
        // Recorded separately so applyTextAppearance overrides the paint's letter spacing only
        // when the style sets it.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Keeps any font already set. Otherwise it tries the family name with textStyle, and if that
     * also leaves font null it uses the generic family. Example: no name, fontFamily 2 and
     * textStyle 1 give Typeface.create(SERIF, 1).
     */
    public final void resolveTypeface() {
        Typeface typeface = this.font;
        int i = this.textStyle;
        if (typeface == null && this.fontFamilyName != null) {
            this.font = Typeface.create(this.fontFamilyName, i);
        }
        if (this.font == null) {
            int family = this.fontFamily;
            if (family != 1) {
                this.font = family != 2 ? family != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF;
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(this.font, i);
        }
    }

    /**
     * After a successful synchronous load, font is the loaded resource with textStyle applied;
     * otherwise resolveTypeface supplies a fallback. Marking the font resolved afterwards means a
     * failed load is never retried.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips loading entirely and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                int i = this.fontResourceId;
                Typeface typeface = null;
                if (!context.isRestricted()) {
                    typeface = ResourceFonts.load(context, i, new TypedValue(), 0, null, false, false);
                }
                // Overwrites any earlier font even when the load returns null, so resolveTypeface
                // then picks a fallback.
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                // Only unexpected exceptions are logged. Missing or unsupported resources fall
                // through to the fallback without any log entry.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        resolveTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Sets font synchronously first, by loading the resource if it is available and falling back
     * otherwise, then reports the outcome. Trace: with an id of 0, or with a font that loaded
     * synchronously, the callback fires immediately. A non-zero id that is not yet available
     * starts an asynchronous load through ResourceFontCallback.
     */
    public final void loadFontAsync(Context context, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        int i = this.fontResourceId;
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // Passes true here, while ResourceFontCallback passes false after an asynchronous
            // load.
            callback.onRequestSucceeded(this.font, true);
            return;
        }
        try {
            ColorUtils fontCallback = new ResourceFontCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the wrapper instead of
                // loading.
                fontCallback.callbackFailed(-4);
            } else {
                ResourceFonts.load(context, this.fontResourceId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // On failure font is still the fallback set above, and marking it resolved lets later
            // loadFont calls return that fallback.
            this.fontResolved = true;
            callback.onRequestFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.onRequestFailed(-3);
        }
    }

    /**
     * Does not cache its answer; each call runs the load again, with its final flag true, unlike
     * loadFont.
     */
    public final boolean isFontResourceAvailable(Context context) {
        int i = this.fontResourceId;
        Typeface typeface = null;
        if (i == 0) {
            return false;
        }
        if (!context.isRestricted()) {
            typeface = ResourceFonts.load(context, i, new TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontAndStyle(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Colour follows the paint's drawableState and uses the list's default when no state
        // matches; with no textColor it is black.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList colorStateList2 = this.shadowColor;
        // Without a shadow colour, 0 is passed as the colour.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * If the font is available now, it is applied once. Otherwise the fallback is applied
     * immediately and applied again through ApplyTextPaintCallback when the request ends. With
     * fontResourceId 0 that second application happens synchronously with the same font.
     */
    public final void applyFontAndStyle(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyTextAppearance(context, textPaint, loadFont(context));
            return;
        }
        resolveTypeface();
        applyTextAppearance(context, textPaint, this.font);
        loadFontAsync(context, new ApplyTextPaintCallback(this, context, textPaint, callback));
    }

    public final void applyTextAppearance(Context context, TextPaint textPaint, Typeface typeface) {
        // The configuration-adjusted typeface is used only when the helper returns one; otherwise
        // the original stays.
        Typeface adjustedTypeface = TypefaceUtils.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested styles the typeface itself does not provide
        int style = this.textStyle & (~typeface.getStyle());
        // Example: textStyle 3 (bold and italic) with a typeface whose style is 1 gives 3 & ~1 =
        // 2, so there is no fake bold but a skew of -0.25.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
