// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.CastMediaOptions).
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    public CastMediaOptions() {
    }
}
