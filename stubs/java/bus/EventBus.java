// Stand-in for Firebase components' EventBus: its handler and the receivers by key.
package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class EventBus {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashMap listeners = new HashMap();
}
