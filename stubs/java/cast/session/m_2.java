// Stand-in for Google Cast (the cast context's binder proxy, obfuscated as cast.session.m_2): with no Play
// services behind it, it answers the merged route selector call itself with an empty selector bundle.
package cast.session;

import android.os.Bundle;
import android.os.Parcel;

public class m_2 extends A2.a_2 {
    public m_2() {
        super(null, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public Parcel R0(Parcel data, int code) {
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeInt(1);
        new Bundle().writeToParcel(reply, 0);
        reply.setDataPosition(0);
        return reply;
    }
}
