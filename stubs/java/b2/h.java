// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManager, obfuscated as b2.h): it
// never finds a device by itself. A test gives one with startSession(new b2.d()), which tells the listeners
// that a session started, and takes it away with endSession().
package b2;

import java.util.concurrent.CopyOnWriteArrayList;

public class h {
    public final CopyOnWriteArrayList<cast.session.i_2> listeners = new CopyOnWriteArrayList<>();
    public g current;

    /** addSessionManagerListener */
    public void a(cast.session.i_2 listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** removeSessionManagerListener */
    public void e(cast.session.i_2 listener) {
        listeners.remove(listener);
    }

    /** getCurrentCastSession */
    public d c() {
        return current instanceof d ? (d) current : null;
    }

    /** getCurrentSession */
    public g d() {
        return current;
    }

    /** Test hook: a cast device was found and a session to it started. */
    public void startSession(d session) {
        current = session;
        session.connected = true;
        for (cast.session.i_2 listener : listeners) {
            listener.y(session);
            listener.t(session, session.sessionId);
        }
    }

    /** Test hook: the current session ended. */
    public void endSession() {
        g session = current;
        if (session == null) {
            return;
        }
        for (cast.session.i_2 listener : listeners) {
            listener.k(session);
        }
        session.connected = false;
        current = null;
        for (cast.session.i_2 listener : listeners) {
            listener.B(session, 0);
        }
    }
}
