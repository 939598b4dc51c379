// Stand-in for AndroidX Core (OnApplyWindowInsetsListener, obfuscated as K.r_2).
package K;

import android.view.View;

public interface r_2 {
    z0_2 g(View view, z0_2 insets);
}
