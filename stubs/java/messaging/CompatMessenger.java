// Stand-in for Play services' MessengerCompat (com.google.android.gms.iid.MessengerCompat): wraps its binder.
package messaging;

import android.os.IBinder;

public class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
