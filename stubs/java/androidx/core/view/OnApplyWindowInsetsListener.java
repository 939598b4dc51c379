// Stand-in for AndroidX Core (androidx.core.view.OnApplyWindowInsetsListener).
package androidx.core.view;

import android.view.View;

import K.z0_2;

public interface OnApplyWindowInsetsListener {
    z0_2 onApplyWindowInsets(View view, z0_2 insets);
}
