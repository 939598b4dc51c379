// Stand-in for ExoPlayer 2 (MediaItem.DrmConfiguration, obfuscated as l1.T_2): built from its builder.
package l1;

import com.google.android.gms.internal.measurement.Q1_2;

public class T_2 {
    public final Object scheme;

    public T_2(Q1_2 builder) {
        this.scheme = builder.e;
    }
}
