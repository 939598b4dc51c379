/*
 * Gives a checkbox a tint built from three theme colors when useMaterialThemeColors is on. The
 * tint list is built once, cached in tintList and passed to ButtonTintHelper; attaching to a
 * window reapplies it if the flag is set and the helper reports no tint.
 */
package material;

import compat.ButtonTintHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import color.ThemeColors;

import widget.CompatCheckBox;

public final class MaterialCheckBox extends CompatCheckBox {
    /**
     * Rows cover enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked,
     * where a negated attribute means the state is absent; the colors array must follow this
     * order.
     */
    public static final int[][] CHECKED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only on first use; later calls return the same list.
        if (this.tintList == null) {
            int checkedColor = ThemeColors.resolve(this, 2130968887);
            int uncheckedColor = ThemeColors.resolve(this, 2130968906);
            int baseColor = ThemeColors.resolve(this, 2130968929);
            // Only the enabled-checked row uses checkedColor; the other three use uncheckedColor,
            // with both disabled rows at ratio 0.38.
            this.tintList =
                new ColorStateList(CHECKED_STATES, new int[] {
                    ThemeColors.blend(baseColor, 1.0f, checkedColor),
                    ThemeColors.blend(baseColor, 0.54f, uncheckedColor),
                    ThemeColors.blend(baseColor, 0.38f, uncheckedColor),
                    ThemeColors.blend(baseColor, 0.38f, uncheckedColor)
                });
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && ButtonTintHelper.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        ButtonTintHelper.setTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }
}
