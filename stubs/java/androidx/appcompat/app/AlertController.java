// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController.AlertParams): mContext the
// context, mIconId the icon, mTitle the title, mMessage the message, mPositiveButtonText and
// mPositiveButtonListener the positive button's text and listener.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
