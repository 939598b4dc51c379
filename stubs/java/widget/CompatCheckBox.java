// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.AppCompatCheckBox) under the name
// widget.CompatCheckBox: a plain CheckBox (base of the first-commit MaterialCheckBox copy).
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CompatCheckBox extends CheckBox {
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
