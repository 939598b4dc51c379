// Stand-in for Play services (com.google.android.gms.internal.common.zzi-style handler): a Handler on a looper.
package binder;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
