/*
 * Wraps a binder as a DiscoveryListener, passing its arguments to RemoteProxy.
 */
package cast.session;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProviderProxy extends RemoteProxy implements DiscoveryListener {
    public ProviderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
