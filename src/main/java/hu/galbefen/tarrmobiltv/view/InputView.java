/*
 * Labelled text input view inflated from input_view, made of a container, a text field, a title, a
 * label, a detail line and an action button. The constructor wires the button and the text
 * watcher, loads the field font, applies type 0 and then the placeholder, title and type from XML
 * attributes. showError switches the view to its error look, setEnabled swaps between the normal
 * and disabled backgrounds, and setType picks the field's input type together with the action
 * icon.
 */
package hu.galbefen.tarrmobiltv.view;

import app.ui.ClickHandler;

import androidx.core.content.res.ResourcesCompat;

import input.InputTextWatcher;

import app.epg.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.R;

public class InputView extends FrameLayout {

    /**
     * Holds the last value passed to setType, including values other than 0 and 1, which setType
     * stores but otherwise ignores.
     */
    public int inputType = 0;

    /**
     * The drawable id last given to the action button, which is 0 after type 0.
     */
    public int buttonImageResource;
    public TextWatcher textWatcher;
    public final ImageButton actionButton;
    public final ConstraintLayout container;
    public final TextView inputField;
    public final TextView labelView;
    public final TextView titleView;
    public final TextView detailView;


    public InputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        inflate(context, R.layout.input_view, this);

        container = findViewById(R.id.input_container);
        inputField = findViewById(R.id.input_field);
        labelView = findViewById(R.id.input_label);
        titleView = findViewById(R.id.input_title);
        detailView = findViewById(R.id.input_detail);

        actionButton = findViewById(R.id.input_button);
        actionButton.setOnClickListener(new ClickHandler(this, 6));


        inputField.addTextChangedListener(new InputTextWatcher(this, 0));


        try {
            // Font loading is skipped in restricted contexts, which leaves a null typeface. Any
            // failure while loading is ignored so the view is still built.
            Context appContext = getContext();
            inputField.setTypeface(appContext.isRestricted() ? null
                    : ResourcesCompat.loadFont(appContext, R.font.input_font, new TypedValue(), 0, null, false, false));
        } catch (Exception ignored) {

        }


        // Type 0 is applied first, so the field has a plain input type and no icon even when there
        // is no attribute set.
        setType(0);


        if (attributeSet != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, ThemeAttrs.inputViewAttrs, 0, 0);

            try {
                String placeholderValue = typedArray.getString(0);
                String titleValue = typedArray.getString(1);
                // Indexes follow ThemeAttrs.inputViewAttrs: 0 is the placeholder, 1 the title, 2 the
                // type.
                int typeValue = typedArray.getInteger(2, 0);

                // setType runs before setHint and setTitle. A placeholder or title that is not
                // given reads as null and is passed on as null.
                setType(typeValue);
                setHint(placeholderValue);
                setTitle(titleValue);
            } finally {
                typedArray.recycle();
            }
        }

    }

    /**
     * Switches to the error look: the action icon becomes ic_error, the label and detail take the
     * error colour, and the container gets the error background. The message is upper-cased, so it
     * must not be null. setEnabled(true) later restores the background and clears the label and
     * detail, but the error colours and icon remain.
     */
    public final void showError(String message, String errorMessage) {
        int actionIconDrawable = R.drawable.ic_error;
        setButtonImageResource(actionIconDrawable);
        int textColor =  getResources().getColor(R.color.colorError);
        labelView.setTextColor(textColor);
        int detailsTextColor =  getResources().getColor(R.color.colorError);
        detailView.setTextColor(detailsTextColor);
        int errorDrawable = R.drawable.input_error;
        container.setBackgroundResource(errorDrawable);
        labelView.setText(message.toUpperCase());

        try {
            detailView.setText(errorMessage);
        } catch (Exception ignored) {

        }
    }

    public TextView getField() {
        return inputField;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setAutofillHints(String... autofillHints) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            inputField.setAutofillHints(autofillHints);
        }
    }

    /**
     * Keeps the id in buttonImageResource as well, so the current icon can be read back.
     */
    public void setButtonImageResource(int radioButtonOffImageResource) {
        this.buttonImageResource = radioButtonOffImageResource;
        actionButton.setImageResource(radioButtonOffImageResource);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling only swaps the background and leaves any label or detail text in place, while
        // enabling also clears both texts.
        int background = enabled ? R.drawable.input_background : R.drawable.input_disabled;
        container.setBackgroundResource(background);
        inputField.setEnabled(enabled);

        if (enabled) {
            labelView.setText("");
            detailView.setText("");
        }
    }

    /**
     * The hidden value is the same input type that setType uses for type 1.
     */
    public void setHideValue(boolean shouldHideValue) {
        int inputTypeValue = shouldHideValue ? 0x80081 : 0x80001;
        inputField.setInputType(inputTypeValue);
    }

    public void setHint(String hint) {
        inputField.setHint(hint);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only 0 and 1 change the field. Type 0 uses a plain input type with no icon, and type 1 uses
     * the same input type as setHideValue(true) with the info icon. Any other value is stored and
     * then returns before the field or icon is touched.
     */
    public void setType(int type) {
        this.inputType = type;
        int iconDrawable;

        switch (type) {
            case 0:
                inputField.setInputType(0x1);
                iconDrawable = 0;
                break;
            case 1:
                inputField.setInputType(0x80081);
                iconDrawable = R.drawable.ic_info_transparent;
                break;
            default:
                return;
        }

        setButtonImageResource(iconDrawable);
    }

    /**
     * Copies the field's current text into a String.
     */
    public String getText() {
        return inputField.getText().toString();
    }
}
