// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManagerListener).
package com.google.android.gms.cast.framework;

/**
 * Not generic here, while Cast's listener is typed by a Session subclass.
 */
public interface SessionManagerListener {
    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionEnding(Session session);

    void onSessionResumeFailed(Session session, int error);

    void onSessionStarted(Session session, String sessionId);

    void onSessionSuspended(Session session, int reason);

    void onSessionStarting(Session session);
}
