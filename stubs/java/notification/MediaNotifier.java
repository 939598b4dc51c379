// Stand-in for the Cast SDK's media notification helper: keeps the bitmap it is given.
package notification;

import android.graphics.Bitmap;

public class MediaNotifier {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
    }
}
