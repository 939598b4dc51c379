// Stand-in for AndroidX RecyclerView (ViewBoundsCheck.Callback, obfuscated as u0.g0_2).
package u0;

import android.view.View;

public interface g0_2 {
    View l(int index);

    int o();

    int p();

    int s(View view);

    int w(View view);
}
