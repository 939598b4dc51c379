// Stand-in for ExoPlayer's AnalyticsListener.EventTime (com.google.android.exoplayer2.analytics).
package analytics;

public class EventTime {
}
