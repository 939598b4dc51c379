// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManagerListener, obfuscated as
// cast.session.i_2): B ended, b resuming, e start failed, h resumed, k ending, r resume failed, t started,
// x suspended, y starting.
package cast.session;

import b2.g;

public interface i_2 {
    void B(g session, int error);

    void b(g session, String sessionId);

    void e(g session, int error);

    void h(g session, boolean wasSuspended);

    void k(g session);

    void r(g session, int error);

    void t(g session, String sessionId);

    void x(g session, int reason);

    void y(g session);
}
