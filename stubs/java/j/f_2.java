// Stand-in for AndroidX AppCompat (CascadingMenuPopup, obfuscated as j.f_2): z handler, B shown menus.
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class f_2 {
    public final Handler z = new Handler(Looper.getMainLooper());
    public final ArrayList B = new ArrayList();
}
