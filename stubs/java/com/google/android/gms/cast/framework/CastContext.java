// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastContext): one shared context per app
// with its session manager and the context proxy (b); static logger.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    public static final castclient.CastLogger logger = new castclient.CastLogger("CastContext", null);
    public static CastContext shared;

    public final Object b = new cast.session.m_2();
    public final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (shared == null) {
            shared = new CastContext();
        }
        return shared;
    }
}
