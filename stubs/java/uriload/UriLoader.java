// Stand-in for a library URI loader (pending flag and load(Uri)).
package uriload;

import android.net.Uri;

public class UriLoader {
    public boolean pending;

    public void load(Uri uri) {
    }
}
