// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController.AlertParams, obfuscated as
// f.b_2): a the context, c the icon, e the title, g the message, h/i the positive button's text and listener.
package f;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;

    public b_2(Context context) {
        this.a = context;
    }
}
