// Stand-in for ExoPlayer's ConditionVariable (com.google.android.exoplayer2.util.ConditionVariable).
package common;

/**
 * Only open is kept here; ExoPlayer's class also has block and close, so nothing here can wait on
 * or re-close it.
 */
public class ConditionVariable {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }
}
