package callbacks;

import android.os.Bundle;

/**
 * Told when a show time of the live list is chosen; the bundle carries its ids.
 */
public interface ShowtimeCallback {
    void onShowtimeSelected(Bundle bundle);
}
