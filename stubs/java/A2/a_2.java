// Stand-in for Play services (a binder proxy base, obfuscated as A2.a_2): e the remote binder, f the
// interface descriptor; w0 starts a call parcel, R0 makes the call and returns the reply.
package A2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public final IBinder e;
    public final String f;

    public a_2(IBinder remote, String descriptor) {
        this.e = remote;
        this.f = descriptor;
    }

    public Parcel w0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(f);
        return data;
    }

    public Parcel R0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            e.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
