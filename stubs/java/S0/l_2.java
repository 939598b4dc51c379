// Stand-in for a library hub class (obfuscated as S0.l_2): ExoPlayer's DefaultHlsDataSourceFactory (u the
// data source factory), AndroidX Core's ContentInfoCompat.BuilderCompat31Impl (u the clip, kind the source;
// m link URI, k extras, f build) and a holder of one value and a kind. Plain fields.
package S0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class l_2 implements K.d {
    public Object u;
    public int kind;
    public Uri linkUri;
    public Bundle extras;

    public l_2(Object u) {
        this.u = u;
    }

    public l_2(Object u, int kind) {
        this.u = u;
        this.kind = kind;
    }

    /** setLinkUri */
    @Override
    public void m(Uri linkUri) {
        this.linkUri = linkUri;
    }

    /** setExtras */
    @Override
    public void k(Bundle extras) {
        this.extras = extras;
    }

    /** build */
    @Override
    public Object f() {
        return new ContentInfo.Builder((ClipData) u, kind).setLinkUri(linkUri).setExtras(extras).build();
    }
}
