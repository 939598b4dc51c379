// Stand-in for Play services (a GMS service proxy, obfuscated as o2.a_2).
package o2;

import android.os.IBinder;

public class a_2 extends A2.a_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
