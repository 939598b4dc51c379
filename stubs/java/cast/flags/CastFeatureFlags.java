// Stand-in for the Cast SDK's feature-flag store: update(name, bundle) records nothing here.
package cast.flags;

import android.os.Bundle;

public final class CastFeatureFlags {
    private CastFeatureFlags() {
    }

    public static void update(String flag, Bundle bundle) {
    }
}
