// Stand-in for Google Cast internals (an analytics log task, obfuscated as internal.cast.S2_2).
package com.google.android.gms.internal.cast;

public class S2_2 {
    public final analytics.AnalyticsEvent event;

    public S2_2(analytics.AnalyticsEvent event) {
        this.event = event;
    }
}
