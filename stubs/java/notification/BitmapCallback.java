// Stand-in for the Cast SDK's notification bitmap-loaded callback.
package notification;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
