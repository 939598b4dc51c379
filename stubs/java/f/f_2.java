// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog.Builder, obfuscated as f.f_2):
// fills its AlertParams a; a() creates and shows a real android.app.AlertDialog with the icon,
// title, message and positive button.
package f;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class f_2 {
    public final b_2 a;

    public f_2(Context context) {
        this.a = new b_2(context);
    }

    public f_2 setTitle(CharSequence title) {
        a.e = title;
        return this;
    }

    public f_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        a.h = a.a.getText(textId);
        a.i = listener;
        return this;
    }

    /** create() and show(). */
    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(a.a);
        if (a.c != 0) {
            builder.setIcon(a.c);
        }
        builder.setTitle(a.e);
        builder.setMessage(a.g);
        if (a.h != null) {
            builder.setPositiveButton(a.h, a.i);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
