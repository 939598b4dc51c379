// Stand-in for an ExoPlayer analytics event lambda carrying a String (decoder released events).
package analytics;

public final class StringEvent {
    public final EventTime eventTime;
    public final String value;
    public final int kind;

    public StringEvent(EventTime eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
