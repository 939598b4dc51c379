// Stand-in for AndroidX MediaRouter (the route chooser dialog, obfuscated as androidx.mediarouter.app.d):
// a dialog that ClickHandler dismisses.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class d extends Dialog {
    public d(Context context) {
        super(context);
    }
}
