// Stand-in for the Cast SDK's device controller proxy (ICastDeviceController): parcels for one-way calls; no device here.
package castclient;

import android.os.Parcel;

public class DeviceController {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transactOneWay(Parcel parcel, int code) {
        parcel.recycle();
    }
}
