// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat interface (obfuscated as K.d): m setLinkUri, k setExtras, f build.
package K;

import android.net.Uri;
import android.os.Bundle;

public interface d {
    void m(Uri linkUri);

    void k(Bundle extras);

    Object f();
}
