// Stand-in for Material Components (SnackbarManager.SnackbarRecord, under the name snackbar.SnackbarRecord):
// a queued snackbar: its duration and (weakly) its callback.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
