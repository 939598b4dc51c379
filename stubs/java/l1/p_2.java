// Stand-in for ExoPlayer 2 (ExoPlayer.Builder, obfuscated as l1.p_2): holds the context and the built flag.
package l1;

import android.content.Context;

public class p_2 {
    public final Context context;
    public boolean t;

    public p_2(Context context) {
        this.context = context;
    }
}
