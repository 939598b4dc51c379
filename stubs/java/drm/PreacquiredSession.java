// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference.
package drm;

public class PreacquiredSession {
    public SessionManager manager;
    public boolean released;
    public Object acquiredSession;
    public Object eventDispatcher;
}
