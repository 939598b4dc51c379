// Stand-in for Play services' binder stub base (com.google.android.gms.internal.stable.zzb): a Binder that is its own interface.
package B2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
