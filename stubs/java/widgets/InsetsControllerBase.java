// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl: holds its view.
package widgets;

import android.view.View;

public class InsetsControllerBase {
    public View view;
    public final int kind;

    public InsetsControllerBase(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
