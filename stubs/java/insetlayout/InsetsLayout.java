// Stand-in for Material Components (a view that pads itself by the window insets, under the name
// insetlayout.InsetsLayout): applyInsets() applies the stored start/top/end insets as padding.
package insetlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsLayout extends FrameLayout {
    public int startInset;
    public int topInset;
    public int endInset;

    public InsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyInsets() {
        setPaddingRelative(startInset, topInset, endInset, getPaddingBottom());
    }
}
