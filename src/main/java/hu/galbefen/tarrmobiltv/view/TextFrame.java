/*
 * Settings-style row inflated from text_frame, with a label and an icon. Selecting it shows the
 * settings_select background with the settings icon, and deselecting it shows settings_background
 * with no icon.
 */
package hu.galbefen.tarrmobiltv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

public class TextFrame extends FrameLayout {

    public final ImageView iconView;
    public final TextView labelView;

    public TextFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        inflate(context, R.layout.text_frame, this);

        labelView = findViewById(R.id.menu_text);
        iconView = findViewById(R.id.menu_icon);
    }

    @Override
    public void setSelected(boolean selected) {
        int iconDrawable;

        if (selected) {
            int backgroundDrawable = R.drawable.settings_select;
            setBackgroundResource(backgroundDrawable);
            iconDrawable = R.drawable.ic_baseline_settings_24;
            iconView.setImageResource(iconDrawable);

            return;
        }

        int backgroundDrawable = R.drawable.settings_background;
        setBackgroundResource(backgroundDrawable);
        // Resource id 0 clears the icon image.
        iconDrawable = 0;
        iconView.setImageResource(iconDrawable);
    }

    public void setTextLabel(String title) {
        labelView.setText(title);
    }
}
