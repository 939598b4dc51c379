// Stand-in for Google Cast internals (route discovery, obfuscated as internal.cast.n): f_3 logger, c the
// active selectors, e the router holder, m() restarts discovery.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;

public class n {
    public static final castclient.CastLogger f_3 = new castclient.CastLogger("MediaRouterProxy", null);

    public final ArrayList c = new ArrayList();
    public final routing.RouterHolder e = new routing.RouterHolder();

    public void m() {
    }
}
