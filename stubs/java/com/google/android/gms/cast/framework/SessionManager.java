// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManager): it never finds a device by
// itself. A test gives one with startSession(new CastSession()), which tells the listeners that a session
// started, and takes it away with endSession().
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public final CopyOnWriteArrayList<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    public Session current;

    public void addSessionManagerListener(SessionManagerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return current instanceof CastSession ? (CastSession) current : null;
    }

    public Session getCurrentSession() {
        return current;
    }

    /** Test hook: a cast device was found and a session to it started. */
    public void startSession(CastSession session) {
        current = session;
        session.connected = true;
        for (SessionManagerListener listener : listeners) {
            listener.onSessionStarting(session);
            listener.onSessionStarted(session, session.sessionId);
        }
    }

    /** Test hook: the current session ended. */
    public void endSession() {
        Session session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener listener : listeners) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        current = null;
        for (SessionManagerListener listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
