// Stand-in for AndroidX Core (androidx.core.view.OnApplyWindowInsetsListener, under the name
// viewinsets.InsetsListener).
package viewinsets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
