// Stand-in for Google Cast internals (an analytics event: type and value).
package analytics;

public class AnalyticsEvent {
    public final int type;
    public final int value;

    public AnalyticsEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
