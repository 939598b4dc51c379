// Stand-in for Google Cast (the cast image loader's callback, obfuscated as d2.a_2): v gets the bitmap.
package d2;

import android.graphics.Bitmap;

public interface a_2 {
    void v(Bitmap bitmap);
}
