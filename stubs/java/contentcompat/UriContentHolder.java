// Stand-in for AndroidX core's InputContentInfoCompat base implementation (a lambda-group holder of the three values).
package contentcompat;

import android.content.ClipDescription;
import android.net.Uri;

public class UriContentHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public UriContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
