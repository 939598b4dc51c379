// Stand-in for AndroidX core's InputContentInfoCompat.InputContentInfoCompatImpl (obfuscated as P.g):
// a requestPermission, f getInputContentInfo, e getDescription, g getContentUri, d getLinkUri.
package P;

import android.content.ClipDescription;
import android.net.Uri;

public interface g {
    void a();

    Object f();

    ClipDescription e();

    Uri g();

    Uri d();
}
