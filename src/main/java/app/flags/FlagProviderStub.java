/*
 * Turns an IBinder into a FlagProvider. A null binder gives null, a local FlagProvider under the
 * IFlagProvider descriptor is returned as is, and anything else is wrapped in a FlagProviderProxy.
 */
package app.flags;

import B2.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends BinderStub implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(iBinder);
    }
}
