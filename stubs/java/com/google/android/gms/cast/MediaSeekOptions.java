// Stand-in for Google Cast (com.google.android.gms.cast.MediaSeekOptions).
package com.google.android.gms.cast;

public class MediaSeekOptions {
    public final long position;

    public MediaSeekOptions(long position) {
        this.position = position;
    }
}
