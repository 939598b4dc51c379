// Stand-in for ExoPlayer 2 (DefaultBandwidthMeter, obfuscated as T1.t_2): its event dispatcher holds the
// listener list in b.u.
package T1;

import java.util.concurrent.CopyOnWriteArrayList;

public class t_2 implements f_2 {
    public final a4.a_2 b = new a4.a_2();

    public t_2() {
        b.u = new CopyOnWriteArrayList();
    }
}
