// Stand-in for an ExoPlayer analytics event lambda carrying an Exception (codec error events).
package analytics;

public final class ErrorEvent {
    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorEvent(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
