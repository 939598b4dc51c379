// Stand-in for AndroidX core's ContentInfoCompat.Compat interface.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags();

    int getSource();
}
