// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (obfuscated as K.e_2): u clip, v source; f builds (the builder itself).
package K;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class e_2 implements d {
    public ClipData u;
    public int v;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void m(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void k(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object f() {
        return this;
    }
}
