// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastContext, obfuscated as b2.b_2): one
// shared context per app with its session manager (c) and the context proxy (b); static logger k.
package b2;

import android.content.Context;

public class b_2 {
    public static final f2.b_2 k = new f2.b_2("CastContext");
    public static b_2 shared;

    public final Object b = new cast.session.m_2();
    public final com.google.android.gms.cast.framework.SessionManager c = new com.google.android.gms.cast.framework.SessionManager();

    /** getSharedInstance */
    public static synchronized b_2 a(Context context) {
        if (shared == null) {
            shared = new b_2();
        }
        return shared;
    }
}
