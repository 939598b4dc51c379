// Stand-in for Google Cast internals (the app's background/foreground tracker stub, obfuscated as
// internal.cast.c_2): g logger, e route discoveries (a Set of m_2), f state.
package com.google.android.gms.internal.cast;

import java.util.HashSet;

public class c_2 extends cast.session.BackgroundAwareStub {
    public static final castclient.CastLogger g = new castclient.CastLogger("AppBackgroundTracker", null);

    public Object e = new HashSet();
    public int f;

    public c_2() {
        super("com.google.android.gms.cast.framework.internal.IAppBackgroundTracker", 0);
    }
}
