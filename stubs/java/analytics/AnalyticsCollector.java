// Stand-in for ExoPlayer's DefaultAnalyticsCollector (com.google.android.exoplayer2.analytics): event times
// and sent events; nothing is collected here.
package analytics;

public class AnalyticsCollector {
    public EventTime currentEventTime() {
        return new EventTime();
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
    }
}
