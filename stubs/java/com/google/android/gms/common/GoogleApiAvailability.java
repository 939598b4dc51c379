// Stand-in for Play services (com.google.android.gms.common.GoogleApiAvailability): reports Play services as
// available (0 = SUCCESS), so the app's cast setup runs against the Cast stand-in.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return 0;
    }
}
