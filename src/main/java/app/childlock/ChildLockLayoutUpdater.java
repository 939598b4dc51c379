/*
 * Sizes and switches the child-lock PIN layout when run. It turns the root layout's spare width
 * into a side margin for the input fields. If a PIN is already stored, it then hides the four
 * first inputs, shows the message and the eight second inputs, and applies the same margin to four
 * of them. The width comes from getWidth, so the numbers depend on the layout having been
 * measured. Each println prints one intermediate value of the calculation.
 */
package app.childlock;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.data.ApiClient;

import hu.galbefen.tarrmobiltv.ui.settings.ChildLockPinActivity;
import hu.galbefen.tarrmobiltv.R;

public final class ChildLockLayoutUpdater implements Runnable {
    public final ChildLockPinActivity activity;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout firstInputA;
    public final TextInputLayout firstInputB;
    public final TextInputLayout firstInputC;
    public final TextInputLayout firstInputD;
    public final TextView messageText;
    public final TextInputLayout secondInputA;
    public final TextInputLayout secondInputB;
    public final TextInputLayout secondInputC;
    public final TextInputLayout secondInputD;
    public final TextInputLayout secondInputE;
    public final TextInputLayout secondInputF;
    public final TextInputLayout secondInputG;
    public final TextInputLayout secondInputH;
    public final TextView titleText;

    public ChildLockLayoutUpdater(ChildLockPinActivity activity, ConstraintLayout rootLayout, TextInputLayout firstInputA, TextInputLayout firstInputB, TextView titleText, TextInputLayout firstInputC, TextInputLayout firstInputD, TextView messageText, TextInputLayout secondInputA, TextInputLayout secondInputB, TextInputLayout secondInputC, TextInputLayout secondInputD, TextInputLayout secondInputE, TextInputLayout secondInputF, TextInputLayout secondInputG, TextInputLayout secondInputH) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.firstInputA = firstInputA;
        this.firstInputB = firstInputB;
        this.titleText = titleText;
        this.firstInputC = firstInputC;
        this.firstInputD = firstInputD;
        this.messageText = messageText;
        this.secondInputA = secondInputA;
        this.secondInputB = secondInputB;
        this.secondInputC = secondInputC;
        this.secondInputD = secondInputD;
        this.secondInputE = secondInputE;
        this.secondInputF = secondInputF;
        this.secondInputG = secondInputG;
        this.secondInputH = secondInputH;
    }

    @Override
    public final void run() {
        System.out.println("Const. width: " + this.rootLayout.getWidth());
        int width = this.rootLayout.getWidth();
        // Pixels become dp using the system density. For example, 1080 px at density 3.0 gives 360
        // dp, and the cast truncates any fraction.
        int widthDp = (int) (width / Resources.getSystem().getDisplayMetrics().density);
        System.out.println("DP Width: " + widthDp);
        // 176 dp is taken off the width and a third of what remains becomes the margin: 360 dp
        // gives 184, then 61 after integer division. A root narrower than 176 dp gives a negative
        // margin; a width of 0 gives -176 / 3 = -58 dp.
        int remainder = widthDp - 176;
        System.out.println("Remainder: " + remainder);
        int margin = remainder / 3;
        System.out.println("Margin :" + margin);
        // The margin goes back to pixels using the application's density, so 61 dp becomes 183 px
        // at 3.0. The result round-trips the dp step only when the system and application
        // densities are equal.
        int marginPx = (int) (margin * this.activity.getApplicationContext().getResources().getDisplayMetrics().density);
        System.out.println("Margin in px: " + marginPx);
        // marginPx goes in one margin slot for firstInputA and in the other slot for firstInputB,
        // with 0 in the remaining slot. The argument order is reversed between the two.
        ChildLockPinActivity.setHorizontalMargins(this.activity, this.firstInputA, marginPx, 0);
        ChildLockPinActivity.setHorizontalMargins(this.activity, this.firstInputB, 0, marginPx);
        ApiClient restoreSession = ApiClient.restoreSession(this.activity.getApplicationContext());
        Context applicationContext = this.activity.getApplicationContext();
        // getClass only null-checks the session object; the stored-PIN lookup is a static call
        // that needs just the context.
        restoreSession.getClass();
        // A non-null stored PIN selects the change layout. Otherwise only the two margins above
        // are applied and every visibility is left unchanged.
        if (ApiClient.getStoredPin(applicationContext) != null) {
            this.titleText.setText(R.string.pin_change_title);
            this.firstInputC.setVisibility(View.GONE);
            this.firstInputA.setVisibility(View.GONE);
            this.firstInputB.setVisibility(View.GONE);
            this.firstInputD.setVisibility(View.GONE);
            this.messageText.setVisibility(View.VISIBLE);
            this.secondInputA.setVisibility(View.VISIBLE);
            this.secondInputB.setVisibility(View.VISIBLE);
            this.secondInputC.setVisibility(View.VISIBLE);
            this.secondInputD.setVisibility(View.VISIBLE);
            this.secondInputE.setVisibility(View.VISIBLE);
            this.secondInputF.setVisibility(View.VISIBLE);
            this.secondInputG.setVisibility(View.VISIBLE);
            this.secondInputH.setVisibility(View.VISIBLE);
            ChildLockPinActivity.setHorizontalMargins(this.activity, this.secondInputB, marginPx, 0);
            ChildLockPinActivity.setHorizontalMargins(this.activity, this.secondInputC, 0, marginPx);
            ChildLockPinActivity.setHorizontalMargins(this.activity, this.secondInputF, marginPx, 0);
            ChildLockPinActivity.setHorizontalMargins(this.activity, this.secondInputG, 0, marginPx);
        }
    }
}
