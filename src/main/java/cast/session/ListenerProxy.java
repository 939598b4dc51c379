/*
 * Wraps a binder as a StateListener, passing its arguments to RemoteProxy.
 */
package cast.session;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ListenerProxy extends RemoteProxy implements StateListener {
    public ListenerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
