/*
 * Passes its constructor arguments unchanged to RemoteProxy and adds nothing.
 */
package cast.session;

import android.os.IBinder;

import binder.RemoteProxy;

public final class SessionProxy extends RemoteProxy {
    public SessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
