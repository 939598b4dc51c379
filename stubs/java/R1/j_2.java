// Stand-in for ExoPlayer 2 (the track selector's spatializer state listener, obfuscated as R1.j_2).
package R1;

import android.media.Spatializer;

public class j_2 implements Spatializer.OnSpatializerStateChangedListener {
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
