/*
 * Wraps a binder as a ConnectionReceiver, passing its arguments to RemoteProxy.
 */
package cast.session;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ReceiverProxy extends RemoteProxy implements ConnectionReceiver {
    public ReceiverProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
