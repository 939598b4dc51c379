// Stand-in for AndroidX core's CompoundButtonCompat (androidx.core.widget.CompoundButtonCompat): button tint.
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTintHelper {
    private ButtonTintHelper() {
    }

    /**
     * No fallback for releases before API 21 here, unlike AndroidX.
     */
    public static ColorStateList getTintList(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
