// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog.Builder): fills its AlertParams
// P, which the app sets directly; show() creates and shows a real android.app.AlertDialog with the
// icon, title, message and positive button.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        /** create() and show(). */
        public android.app.AlertDialog show() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext);
            if (P.mIconId != 0) {
                builder.setIcon(P.mIconId);
            }
            builder.setTitle(P.mTitle);
            builder.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        }
    }
}
