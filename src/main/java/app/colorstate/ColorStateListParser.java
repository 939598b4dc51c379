/*
 * Inflates a ColorStateList from an XML selector resource. createFromXml moves the parser to the
 * first start tag, createFromXmlInner requires that tag to be a selector, and inflate walks the
 * selector's direct item children, collecting one color and one state spec per item. An item's
 * color is either a literal or resolved color, or the default color of a referenced nested state
 * list. That color can then be scaled by an alpha modifier and moved to a requested tone by
 * changeColor, which binary-searches CAM16 chroma through findCamByJ. A per-thread TypedValue is
 * reused for the resource lookups.
 */
package app.colorstate;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import styleable.ColorStateListAttrs;
import util.MathUtils;

public abstract class ColorStateListParser {

    /**
     * Each thread gets its own TypedValue, created on first use in inflate and reused for every
     * later item, so concurrent inflations never share one.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Public entry point. It skips any leading events before the root element and fails when the
     * document ends without one, for example an empty resource. Otherwise it hands the parser,
     * still on the root tag, to createFromXmlInner.
     */
    public static ColorStateList createFromXml ( Resources r, XmlResourceParser parser, Resources.Theme theme )
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * The parser must already be on the root start tag. Any root other than selector is rejected,
     * and the error message includes the parser position.
     */
    public static ColorStateList createFromXmlInner ( Resources r, XmlResourceParser parser,
                                                      AttributeSet attrs, Resources.Theme theme )
            throws IOException, XmlPullParserException {
        ColorStateList colorStateList = null;

        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": invalid color state list tag " + name);
        }

        colorStateList = inflate(r, parser, attrs, theme);

        return colorStateList;
    }

    private static ColorStateList inflate ( Resources r, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme )
            throws IOException, XmlPullParserException {

        // Items count only exactly one level below the selector. With the selector at depth 1,
        // innerDepth is 2, and an element at depth 3 is ignored.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;

        // colorList and stateSpecList are parallel arrays: index i in both belongs to the i-th
        // accepted item. Both start with room for 20 items.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[stateSpecList.length];
        int listSize = 0;

        // The loop stops at the end of the document, or at an end tag shallower than innerDepth,
        // which is the selector's own closing tag.
        while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)
        ) {
            // Text, end tags, deeper nested elements and any sibling not named item are skipped.
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            float alphaMod = 1.0f;
            int baseColor = 0;
            boolean hasBaseColor = false;


            final int[] attrIds = ColorStateListAttrs.ATTRS;
            TypedArray a;

            // With a theme, theme attribute references in the item can resolve; without one, only
            // plain resource values are read.
            if (theme == null) {
                a = r.obtainAttributes(attrs, attrIds);
            } else {
                a = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
            }

            // Index 0 of ColorStateListAttrs.ATTRS is read as the color. A result of -1 means it
            // is not a resource reference, so it is a literal color or absent.
            int color = a.getResourceId(0, -1);

            if (color != -1) {

                ThreadLocal holder = typedValueCache;
                TypedValue value = (TypedValue) holder.get();
                if (value == null) {
                    value = new TypedValue();
                    holder.set(value);
                }
                // Passing true resolves reference chains, so value.type describes the final value
                // rather than the reference.
                r.getValue(color, value, true);
                // A reference that is not a plain color may point to a nested color state list.
                if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
                        || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                    // Any failure while parsing the nested list is swallowed, and the code falls
                    // through to the a.getColor fallback below.
                    try (XmlResourceParser nested = r.getXml(color)) {
                        ColorStateList csl = createFromXml(r, nested, theme);
                        baseColor = csl.getDefaultColor();
                        hasBaseColor = true;
                    } catch (Exception ignored) {
                    }
                }
            }
            // Literal colors, resolved plain color references and failed nested lookups all land
            // here. Magenta is used when the attribute is missing.
            if (!hasBaseColor) {
                baseColor = a.getColor(0, Color.MAGENTA);
            }

            // Index 1 takes precedence over index 3, so at most one alpha factor multiplies the
            // starting 1.0.
            if (a.hasValue(1)) {
                alphaMod *= a.getFloat(1, 1.0f);
            }
            else if (a.hasValue(3)) {
                alphaMod *= a.getFloat(3, 1.0f);
            }

            float tone;
            // Index 2 is consulted only on API 31 and later when it is present; otherwise index 4
            // is used. The -1 default means no tone change.
            if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                tone = a.getFloat(2, -1f);
            } else {
                tone = a.getFloat(4, -1f);
            }

            // All values needed from the TypedArray have been copied by this point, so it can be
            // recycled before the next item obtains another.
            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            // The AttributeSet tracks the parser, so here it describes the current item's
            // attributes.
            final int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                switch (stateResId) {
                    case android.R.attr.color:
                    case android.R.attr.alpha:
                    case 2130968628:
                    case 2130969275:
                        // Recognized attribute, ignore.
                        break;
                    default:
                        // A true state attribute is stored as its positive id, and a false one as
                        // the negated id, which ColorStateList treats as "state must be absent".
                        // For example, state_pressed="false" stores -state_pressed.
                        stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                                ? stateResId
                                : -stateResId;
                }
            }
            // Recognized attributes leave trailing unused slots, so the array is cut to the j
            // filled entries.
            stateSpec = StateSet.trimStateSet(stateSpec, j);

            // A tone is applied only within [0, 100], so the -1 default leaves the hue and
            // lightness untouched.
            boolean changeTone = tone >= 0.0f && tone <= 100.0f;
            if (alphaMod != 1.0f || changeTone) {
                baseColor = changeColor(baseColor, alphaMod, changeTone, tone);
            }
            int[] back = colorList;

            // When the arrays are full, capacity becomes 8 if listSize is 4 or less, otherwise
            // listSize * 2. From the initial 20, the 21st item grows capacity to 40.
            int allocSize = listSize + 1;
            if (allocSize > colorList.length) {
                back = new int[listSize <= 4 ? 8 : listSize * 2];
                System.arraycopy(colorList, 0, back, 0, listSize);
                colorList = back;
            }
            colorList[listSize] = baseColor;

            // Now join the state spec and the color to the lists.
            if (allocSize > stateSpecList.length) {
                // This uses the same growth rule as colorList, so both arrays always keep equal
                // capacity.
                int[][] retval = new int[listSize > 4 ? listSize * 2 : 8][];
                System.arraycopy(stateSpecList, 0, retval, 0, listSize);
                stateSpecList = retval;
            }
            stateSpecList[listSize] = stateSpec;

            listSize = allocSize;
        }

        // The lists are copied into exact-size arrays. ColorStateList matches specs in item order,
        // so the first matching item wins.
        final int[] colors = new int[listSize];
        final int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

        return new ColorStateList(stateSpecs, colors);
    }


    /**
     * Alpha is scaled with rounding and then clamped: alpha 255 with alphaMod 0.3 gives 76.5 +
     * 0.5, which truncates to 77. When a tone is requested, the RGB part is replaced by a color
     * with the original hue at that tone, keeping as much chroma as the search finds possible. The
     * final alpha always replaces the original alpha byte.
     */
    private static int changeColor(int baseColor, float alphaMod, boolean changeTone, float tone) {
        int color = baseColor;
        int alpha = (int)((Color.alpha(color) * alphaMod) + 0.5f);
        alpha = MathUtils.clamp(alpha, 0, 255);
        if (changeTone) {
            Cam16 cam = Cam16.fromInt(color);
            ViewingConditions vc = ViewingConditions.DEFAULT;
            final float answerChroma = cam.chroma;
            // Near-gray inputs (chroma below 1) and tones that round to 0 or 100 skip the search
            // and become the gray with that L*.
            if (answerChroma < 1.0 || (Math.round(tone) <= 0.0) || (Math.round(tone) >= 100.0)) {
                color = ColorUtils.lstarToInt(tone);
            } else {
                final float answerHue = cam.hue < 0.0f ? 0.0f : Math.min(360.0f, cam.hue);
                Cam16 answer = null;
                float high = answerChroma;
                float mid = answerChroma;
                float low = 0.0f;
                boolean isFirstLoop = true;
                // This binary search runs over chroma between 0 and the original value. The first
                // pass tries the full original chroma and stops if it fits; otherwise it restarts
                // at half. After that, each success raises low and each failure lowers high, so
                // answer keeps the highest chroma that fit. The search stops once the range is
                // under 0.4.
                while (Math.abs(low - high) >= 0.4f) {
                    final Cam16 possibleAnswer =
                            findCamByJ(answerHue, mid, tone);
                    if (isFirstLoop) {
                        if (possibleAnswer != null) {
                            answer = possibleAnswer;
                            break;
                        } else {
                            isFirstLoop = false;
                            mid = low + (high - low) / 2.0f;
                            continue;
                        }
                    }

                    if (possibleAnswer == null) {
                        // Didn't find an answer at this chroma, go lower.
                        high = mid;
                    } else {
                        answer = possibleAnswer;
                        // Found an answer at this chroma, go higher.
                        low = mid;
                    }
                    mid = low + (high - low) / 2.0f;
                }
                // If no chroma produced a match, the result falls back to the gray at the
                // requested tone.
                if (answer == null) {
                    color = ColorUtils.lstarToInt(tone);
                } else {
                    color = answer.viewed(vc);
                }
            }
        }

        // Only the alpha byte is replaced; the low 24 RGB bits are kept.
        color = (color & 0x00ffffff) | (alpha << 24);
        return color;
    }


    /**
     * Binary-searches CAM16 J in [0, 100] for the given hue and chroma. A candidate is accepted
     * when its sRGB-clipped result has an L* within 0.2 of j and clipping shifted it by at most 1
     * in the distance measure below. Returns null when no candidate passes.
     */
    private static Cam16 findCamByJ(float hue, float chroma, float j) {
        float low = 0.0f;
        float high = 100.0f;
        float mid = (high - low) / 2.0f + low;
        Cam16 bestCam = null;
        float bestJDelta = 1000.0f;
        float bestContrast = 1000.0f;
        while (Math.abs(low - high) > 0.01f) {
            final Cam16 camBeforeClip = Cam16.fromJch(mid, chroma, hue);
            final int clipped = camBeforeClip.viewed(ViewingConditions.DEFAULT);
            // L* of the clipped color, taken from the Y component of its XYZ value.
            final float red = ColorUtils.linearized(Color.red(clipped));
            final float green = ColorUtils.linearized(Color.green(clipped));
            final float blue = ColorUtils.linearized(Color.blue(clipped));
            final float[] yRow = ColorUtils.SRGB_TO_XYZ[1];
            // Y, the middle row of the sRGB-to-XYZ matrix applied to linear RGB, is divided by 100
            // before the standard CIE L* formula. That formula is linear below its threshold and a
            // cube root above it.
            final float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
            final float clippedLStar;
            if (y <= 0.008856452f) {
                clippedLStar = y * 903.2963f;
            } else {
                clippedLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
            }
            final float dJ = Math.abs(j - clippedLStar);
            if (dJ < 0.2f) {
                final Cam16 camClipped = Cam16.fromInt(clipped);
                // The clipped color's J and chroma are rebuilt with the requested hue, so the
                // difference below measures how far clipping moved the color.
                final Cam16 camClippedCopy = Cam16.fromJch(camClipped.j, camClipped.chroma, hue);
                final float dJstar = camClipped.jstar - camClippedCopy.jstar;
                final float dAstar = camClipped.astar - camClippedCopy.astar;
                final float dBstar = camClipped.bstar - camClippedCopy.bstar;
                // dE is 1.41 times the Euclidean J*a*b* distance raised to the power 0.63.
                float dE = (float) (Math.pow(Math.sqrt(dBstar * dBstar + (dAstar * dAstar + dJstar * dJstar)),
                        0.63) * 1.41);
                // A later passing candidate overwrites an earlier one, so the last accepted
                // candidate is returned, not the closest.
                if (dE <= 1f) {
                    bestCam = camClipped;
                    bestJDelta = dJ;
                    bestContrast = dE;
                }
            }
            // If there's no error at all, there's no reason to keep searching.
            if (bestJDelta == 0.0f && bestContrast == 0.0f) {
                break;
            } else if (clippedLStar < j) {
                low = mid;
            } else {
                high = mid;
            }
            mid = (high - low) / 2.0f + low;
        }
        return bestCam;
    }


}
