// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastButtonFactory): the registered route
// buttons and their lock.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;

public final class CastButtonFactory {
    public static final ArrayList mediaRouteButtons = new ArrayList();
    public static final Object lock = new Object();
}
