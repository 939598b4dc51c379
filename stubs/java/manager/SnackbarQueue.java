// Stand-in for Material Components (com.google.android.material.snackbar.SnackbarManager, under the
// name manager.SnackbarQueue): one snackbar shows at a time (current), one waits (next); a shown
// snackbar is dismissed when its duration runs out, then the next one shows.
package manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbar.SnackbarCallback;
import snackbar.SnackbarRecord;

/**
 * Unlike Material's SnackbarManager, this stub has no show, dismiss, pause or restore entry
 * points, so current and next change only through direct writes to these public fields or through
 * onDismissed and timeouts.
 */
public class SnackbarQueue {
    static final int MSG_TIMEOUT = 0;
    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;
    static SnackbarQueue instance;

    public final Object lock = new Object();
    public SnackbarRecord current;
    public SnackbarRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_TIMEOUT) {
            handleTimeout((SnackbarRecord) message.obj);
            return true;
        }
        return false;
    });

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    /** Dismisses the record's snackbar; false when it is gone already. */
    public boolean cancel(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int timeout = record.duration > 0 ? record.duration : record.duration == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), timeout);
    }

    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (current == record || next == record) {
                cancel(record, 2);
            }
        }
    }
}
