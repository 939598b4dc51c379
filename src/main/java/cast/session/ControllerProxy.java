/*
 * Wraps a binder as a SessionController, passing its arguments to RemoteProxy.
 */
package cast.session;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ControllerProxy extends RemoteProxy implements SessionController {
    public ControllerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
