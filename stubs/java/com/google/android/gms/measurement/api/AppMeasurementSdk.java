// Stand-in for Play services measurement (com.google.android.gms.measurement.api.AppMeasurementSdk, the
// analytics connector's holder of the measurement API): measurement.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
    public Object measurement;
}
