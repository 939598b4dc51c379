// Stand-in for the support library's MediaMetadataCompat: its bundle and the key-type map.
package android.support.v4.media;

import android.os.Bundle;

import collection.ArrayMapCompat;

public class MediaMetadataCompat {
    public static final ArrayMapCompat w = new ArrayMapCompat();

    public final Bundle t;

    public MediaMetadataCompat(Bundle bundle) {
        this.t = new Bundle(bundle);
    }
}
