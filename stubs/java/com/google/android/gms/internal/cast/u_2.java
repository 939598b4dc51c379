// Stand-in for Play services (the cast parcel helpers, obfuscated as internal.cast.u_2): a reads an optional
// parcelable, d writes a binder interface.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class u_2 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void d(Parcel parcel, Object binder) {
        if (binder instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) binder).asBinder());
        } else if (binder instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) binder);
        } else {
            parcel.writeStrongBinder(null);
        }
    }
}
