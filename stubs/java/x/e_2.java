// Stand-in for AndroidX CoordinatorLayout (CoordinatorLayout.LayoutParams, obfuscated as x.e_2): a behavior.
package x;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
