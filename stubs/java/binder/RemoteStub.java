// Stand-in for Play services (com.google.android.gms.internal.common.BaseStub): a local binder whose calls
// go to onTransact(code, data, reply).
package binder;

import android.os.Binder;
import android.os.Parcel;

public class RemoteStub extends Binder {
    public final int kind;

    public RemoteStub(String descriptor, int kind) {
        this.kind = kind;
        if (descriptor != null) {
            attachInterface(null, descriptor);
        }
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
