// Stand-in for AndroidX RecyclerView (RecyclerView.LayoutManager internals, obfuscated as u0.G_2): o width,
// u child at, D padding right, G padding left.
package u0;

import android.view.View;

public class G_2 {
    public int o;

    public View u(int index) {
        return null;
    }

    public int D() {
        return 0;
    }

    public int G() {
        return 0;
    }
}
