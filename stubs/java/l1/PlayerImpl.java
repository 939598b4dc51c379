// Stand-in for ExoPlayer's ExoPlayerImpl as the metadata renderer touches it: static and merged metadata
// and the listener set; nothing is played.
package l1;

public class PlayerImpl {
    /** ExoPlayer's ListenerSet: queues events, then sends them. */
    public static class ListenerSet {
        public void queueEvent(int eventFlag, Object event) {
        }

        public void flushEvents() {
        }
    }

    public MediaMetadata staticMetadata = new MediaMetadata(new MediaMetadataBuilder());
    public MediaMetadata mediaMetadata;
    public final ListenerSet listeners = new ListenerSet();

    public MediaMetadata buildMediaMetadata() {
        return staticMetadata;
    }
}
