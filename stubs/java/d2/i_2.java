// Stand-in for Google Cast (the media notification's image holder, obfuscated as d2.i_2).
package d2;

import android.graphics.Bitmap;

public class i_2 {
    public void e(Bitmap bitmap, int kind) {
    }
}
