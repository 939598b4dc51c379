// Stand-in for Play services (a parcelable request, obfuscated as m2.m_2).
package m2;

import android.os.Parcel;

public class m_2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
