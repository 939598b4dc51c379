// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient, obfuscated as
// c2.g): keeps the media loaded on the device (and so its URL), play/pause and the position.
package c2;

public class g {
    public final b2.d session;
    public com.google.android.gms.cast.MediaInfo media;
    public boolean playing;
    public long position;

    public g(b2.d session) {
        this.session = session;
    }

    /** getApproximateStreamPosition */
    public long a() {
        return position;
    }

    /** getStreamDuration */
    public long f() {
        return media == null ? 0L : media.streamDuration;
    }

    /** hasMediaSession / connected to the device */
    public boolean u() {
        return session.connected;
    }

    /** seek */
    public void o(a2.p_2 options) {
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
