// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.CastMediaOptions).
package castmedia;

public class MediaOptions {
    public MediaOptions() {
    }
}
