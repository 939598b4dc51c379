// Stand-in for Material's MaterialColors (com.google.android.material.color.MaterialColors):
// resolve = getColor(view, attr), blend = layer(base, overlay with alpha).
package color;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolve(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        // An attribute that does not resolve gives 0 here, while MaterialColors.getColor throws
        // IllegalArgumentException.
        return value.data;
    }

    public static int blend(int base, float alpha, int overlay) {
        int a = Math.round(Color.alpha(overlay) * alpha);
        float f = a / 255f;
        return Color.argb(255,
                Math.round(Color.red(overlay) * f + Color.red(base) * (1 - f)),
                Math.round(Color.green(overlay) * f + Color.green(base) * (1 - f)),
                Math.round(Color.blue(overlay) * f + Color.blue(base) * (1 - f)));
    }
}
