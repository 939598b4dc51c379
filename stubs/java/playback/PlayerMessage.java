// Stand-in for ExoPlayer's PlayerMessage (com.google.android.exoplayer2.PlayerMessage).
package playback;

public class PlayerMessage {
    /** PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlaybackException;
    }

    public Target target;
    public int type;
    public Object payload;
    public boolean processed;

    /**
     * isDelivered is ignored here, whereas ExoPlayer records it for blockUntilDelivered.
     */
    public synchronized void markAsProcessed(boolean isDelivered) {
        processed = true;
        notifyAll();
    }
}
