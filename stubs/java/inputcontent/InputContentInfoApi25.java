// Stand-in for AndroidX core's InputContentInfoCompat API 25 implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Holds the three values as plain fields, whereas the AndroidX API 25 implementation wraps a
 * platform InputContentInfo built from them.
 */
public class InputContentInfoApi25 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
