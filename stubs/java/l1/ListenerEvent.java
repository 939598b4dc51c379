// Stand-in for ExoPlayer's listener-event lambda group (3 metadata changed, 4 metadata) as the renderer queues it.
package l1;

public final class ListenerEvent {
    public final Object value;
    public final int kind;

    public ListenerEvent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
