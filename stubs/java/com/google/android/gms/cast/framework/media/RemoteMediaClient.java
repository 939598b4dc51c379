// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient): keeps the media
// loaded on the device (and so its URL), play/pause and the position.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.framework.CastSession;

public class RemoteMediaClient {
    public final CastSession session;
    public com.google.android.gms.cast.MediaInfo media;
    public boolean playing;
    public long position;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public long getStreamDuration() {
        return media == null ? 0L : media.streamDuration;
    }

    /** hasMediaSession / connected to the device */
    public boolean u() {
        return session.connected;
    }

    public void seek(com.google.android.gms.cast.MediaSeekOptions options) {
        position = options.position;
    }

    /** the failed result of a request without a connection */
    public static void r() {
    }

    /** runs a request */
    public static void v(Runnable request) {
        request.run();
    }

    @Override
    public String toString() {
        return "RemoteMediaClient[playing=" + playing + ", media=" + media + "]";
    }
}
