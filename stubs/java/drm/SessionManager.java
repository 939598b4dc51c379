// Stand-in for ExoPlayer's DefaultDrmSessionManager: prepare count, looper, session acquisition; no DRM here.
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import playback.Format;

public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set preacquiredSessions = new HashSet();

    public Object acquireSession(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return null;
    }
}
