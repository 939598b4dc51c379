// Stand-in for Play services (com.google.android.gms.common.GoogleApiAvailabilityLight): the client version.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
