/*
 * Screen for a child-lock PIN entered across three rows of four fields: an intro row and two PIN
 * rows. onCreate only looks up views and hands them to helpers. A ChildLockLayoutUpdater is posted
 * to the root for layout. One PinFieldWatcher watches all twelve fields and also gets the submit
 * button and the error view. A ChildLockPinListener on the submit button reads all twelve fields,
 * and cancel goes to ReadViewClickListener with code 7.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import app.screens.BaseActivity;

import app.childlock.ChildLockLayoutUpdater;
import app.childlock.PinFieldWatcher;
import app.childlock.ChildLockPinListener;

import listeners.ReadViewClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.galbefen.tarrmobiltv.R;

public class ChildLockPinActivity extends BaseActivity {

    /**
     * Sets the left and right margins, zeroes top and bottom, then requests layout so the change
     * shows. Views whose params are not MarginLayoutParams are left untouched. For example, left
     * 16 and right 16 on a FrameLayout child give margins of 16, 0, 16, 0.
     */
    public static void setHorizontalMargins(ChildLockPinActivity childLockPinActivity, View view, int left, int right) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, 0, right, 0);
            view.requestLayout();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_lock_pin);
        ConstraintLayout constraintLayout = findViewById(R.id.root_view);

        //introduction
        TextInputLayout textInputLayout1 = findViewById(R.id.layout_1);
        TextInputLayout textInputLayout2 = findViewById(R.id.layout_2);
        TextInputLayout textInputLayout3 = findViewById(R.id.layout_3);
        TextView title = findViewById(R.id.intro_title);
        TextInputLayout textInputLayout4 = findViewById(R.id.layout_4);
        TextView content = findViewById(R.id.intro_content);
        TextInputEditText pin_1 = findViewById(R.id.pin_1);
        TextInputEditText pin_2 = findViewById(R.id.pin_2);
        TextInputEditText pin_3 = findViewById(R.id.pin_3);
        TextInputEditText pin_4 = findViewById(R.id.pin_4);

        //pin first
        TextInputLayout layout_pin1_1 = findViewById(R.id.layout_pin1_1);
        TextInputLayout layout_pin1_2 = findViewById(R.id.layout_pin1_2);
        TextInputLayout layout_pin1_3 = findViewById(R.id.layout_pin1_3);
        TextInputLayout layout_pin1_4 = findViewById(R.id.layout_pin1_4);
        TextInputEditText pin1_1 = findViewById(R.id.pin1_1);
        TextInputEditText pin1_2 = findViewById(R.id.pin1_2);
        TextInputEditText pin1_3 = findViewById(R.id.pin1_3);
        TextInputEditText pin1_4 = findViewById(R.id.pin1_4);

        //pin second
        TextInputLayout layout_pin2_1 = findViewById(R.id.layout_pin2_1);
        TextInputLayout layout_pin2_2 = findViewById(R.id.layout_pin2_2);
        TextInputLayout layout_pin2_3 = findViewById(R.id.layout_pin2_3);
        TextInputLayout layout_pin2_4 = findViewById(R.id.layout_pin2_4);
        TextInputEditText pin2_1 = findViewById(R.id.pin2_1);
        TextInputEditText pin2_2 = findViewById(R.id.pin2_2);
        TextInputEditText pin2_3 = findViewById(R.id.pin2_3);
        TextInputEditText pin2_4 = findViewById(R.id.pin2_4);
        TextView error_message = findViewById(R.id.error_content);

        Button button = findViewById(R.id.pin_submit_button);
        Button cancelButton = findViewById(R.id.cancelButton);

        //ConstraintLayout layout
        constraintLayout.post(new ChildLockLayoutUpdater
                (this, constraintLayout, textInputLayout1,
                        textInputLayout2, title, textInputLayout3,
                        textInputLayout4, content, layout_pin1_1,
                        layout_pin1_2, layout_pin1_3, layout_pin1_4,
                        layout_pin2_1, layout_pin2_2,
                        layout_pin2_3, layout_pin2_4));

        //pin text watcher
        // A single watcher receives every field plus the button and the error view. Arguments are
        // positional: intro fields, button, first row, error view, second row. Swapping them
        // changes which view the watcher treats as which.
        PinFieldWatcher pinFieldWatcher = new PinFieldWatcher(this, pin_1, pin_2, pin_3, pin_4, button, pin1_1, pin1_2, pin1_3, pin1_4, error_message, pin2_1, pin2_2, pin2_3, pin2_4);

        //pin watcher add
        pin_1.addTextChangedListener(pinFieldWatcher);
        pin_2.addTextChangedListener(pinFieldWatcher);
        pin_3.addTextChangedListener(pinFieldWatcher);
        pin_4.addTextChangedListener(pinFieldWatcher);
        pin1_1.addTextChangedListener(pinFieldWatcher);
        pin1_2.addTextChangedListener(pinFieldWatcher);
        pin1_3.addTextChangedListener(pinFieldWatcher);
        pin1_4.addTextChangedListener(pinFieldWatcher);
        pin2_1.addTextChangedListener(pinFieldWatcher);
        pin2_2.addTextChangedListener(pinFieldWatcher);
        pin2_3.addTextChangedListener(pinFieldWatcher);
        pin2_4.addTextChangedListener(pinFieldWatcher);

        //pin OnClick
        ChildLockPinListener childLockPinListener = new ChildLockPinListener(this, pin_1, pin_2, pin_3, pin_4, pin1_1, pin1_2, pin1_3, pin1_4, pin2_1, pin2_2, pin2_3, pin2_4);
        button.setOnClickListener(childLockPinListener);
        cancelButton.setOnClickListener(new ReadViewClickListener(this, 7));
    }
}
