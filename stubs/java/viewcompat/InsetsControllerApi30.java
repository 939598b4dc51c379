// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: the platform controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

import widgets.InsetsControllerBase;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public WindowInsetsController controller;

    public InsetsControllerApi30(View view, int kind) {
        super(view, kind);
    }
}
