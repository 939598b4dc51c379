// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastButtonFactory, obfuscated as b2.a_2):
// the registered route buttons and their lock.
package b2;

import java.util.ArrayList;

public final class a_2 {
    public static final ArrayList a = new ArrayList();
    public static final Object b = new Object();
}
