/*
 * Filters analytics events and forwards the ones that pass to the measurement object under origin
 * "fcm". Nothing is sent when "fcm" is a blocked origin, when the event name is blocked, or when
 * the bundle holds any blocked parameter key. A passing "_cmp" event is tagged before it is sent.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import m2.Preconditions;

import p3.IndexedList;

import w3.EventFilter;

public final class FcmEventForwarder implements AnalyticsListener {
    public static volatile FcmEventForwarder instance;
    public final AppMeasurementSdk analytics;

    public FcmEventForwarder(AppMeasurementSdk analytics) {
        Preconditions.checkNotNull(analytics);
        this.analytics = analytics;
        new ConcurrentHashMap();
    }

    public final void onEvent(String str, Bundle bundle) {
        IndexedList keys;
        if (EventFilter.blockedOrigins.contains("fcm")) {
            return;
        }
        boolean contains = EventFilter.blockedEventNames.contains(str);
        // i is the pass flag. It stays 0 for a blocked name or as soon as a blocked key is found,
        // and becomes 1 only after every blocked key has been checked and found absent.
        int i = 0;
        if (!contains) {
            keys = EventFilter.blockedParamKeys;
            int size = keys.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    i = 1;
                    break;
                } else if (bundle.containsKey((String) keys.get(i2))) {
                    break;
                }
                i2++;
            }
        }
        if (i == 0) {
            return;
        }
        if ("_cmp".equals(str)) {
            if (EventFilter.blockedOrigins.contains("fcm")) {
                return;
            }
            keys = EventFilter.blockedParamKeys;
            int size2 = keys.size();
            int i3 = 0;
            while (true) {
                if (i3 >= size2) {
                    // putString changes the caller's bundle, replacing any existing "_cis" value,
                    // and that changed bundle is the one forwarded below.
                    bundle.putString("_cis", "fcm_integration");
                    break;
                } else if (bundle.containsKey((String) keys.get(i3))) {
                    return;
                }
                i3++;
            }
        }
        g0_2 measurement = (g0_2) this.analytics.measurement;
        measurement.getClass();
        measurement.b(new o0_2(measurement, "fcm", str, bundle));
    }
}
