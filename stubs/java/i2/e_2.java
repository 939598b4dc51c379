// Stand-in for Play services (com.google.android.gms.common.GoogleApiAvailability, obfuscated as i2.e_2):
// reports Play services as available (0 = SUCCESS), so the app's cast setup runs against the Cast stand-in.
package i2;

import android.content.Context;

public class e_2 {
    public static final e_2 d = new e_2();

    /** isGooglePlayServicesAvailable */
    public int b(Context context, int minVersion) {
        return 0;
    }
}
