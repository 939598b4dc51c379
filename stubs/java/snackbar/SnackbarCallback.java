// Stand-in for Material Components (SnackbarManager.Callback, under the name snackbar.SnackbarCallback):
// the queue tells a snackbar to show or to dismiss (with the dismiss event).
package snackbar;

public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
