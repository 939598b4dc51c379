/*
 * Toolbar view inflated from custom_toolbar. It shows either a text title or a logo, plus a
 * navigation button and a menu button. The constructor applies the menu icon, navigation icon and
 * title from XML attributes. Each button becomes visible only once it has a click listener, so the
 * icon setters and the click setters work together to decide visibility.
 */
package hu.galbefen.tarrmobiltv.view;

import app.epg.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import hu.galbefen.tarrmobiltv.R;

public class CustomToolbar extends FrameLayout {

    public final TextView titleView;

    public final ImageView logoView;

    public final ImageButton navigationButton;
    public final ImageButton menuButton;


    public CustomToolbar(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Inflation has to come before the findViewById calls, because the child views exist only
        // after the layout is added to this frame.
        inflate(context, R.layout.custom_toolbar, this);

        titleView = findViewById(R.id.toolbar_title);
        logoView = findViewById(R.id.toolbar_logo);

        navigationButton = findViewById(R.id.toolbar_navigation);
        menuButton = findViewById(R.id.toolbar_menu);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, ThemeAttrs.toolbarAttrs, 0, 0);

        // Indexes follow the order of ThemeAttrs.toolbarAttrs: 0 is the menu icon, 1 the navigation
        // icon, 2 the title.
        if (typedArray.hasValue(0)) {
            setMenuIcon(typedArray.getResourceId(0, 0));
        }
        if (typedArray.hasValue(1)) {
            setNavigationIcon(typedArray.getResourceId(1, 0));
        }
        if (typedArray.hasValue(2)) {
            setTitle(typedArray.getString(2));
        } else {
            // Without a title attribute the logo is shown instead of the title.
            logoView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
        }
        // The TypedArray must be recycled once read, because it comes from a shared pool.
        typedArray.recycle();
    }

    /**
     * A null or empty title shows the logo, and any other text shows the title and hides the logo,
     * so exactly one of the two is visible after each call.
     */
    public void setTitle(CharSequence title) {
        if (title == null || title.length() == 0) {
            logoView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            return;
        }

        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
        logoView.setVisibility(GONE);
    }

    /**
     * Setting an icon does not show the button by itself. For example, an icon set from XML stays
     * hidden until setOnMenuClick supplies a listener.
     */
    public void setMenuIcon(@DrawableRes int menuIcon) {
        menuButton.setImageResource(menuIcon);
        menuButton.setVisibility(menuButton.hasOnClickListeners() ? VISIBLE : GONE);
    }

    public void setNavigationIcon(@DrawableRes int navigationIcon) {
        navigationButton.setImageResource(navigationIcon);
        navigationButton.setVisibility(navigationButton.hasOnClickListeners() ? VISIBLE : GONE);
    }

    /**
     * Passing null both clears the listener and hides the button.
     */
    public void setOnMenuClick(@Nullable OnClickListener clickListener) {
        menuButton.setOnClickListener(clickListener);
        menuButton.setVisibility(clickListener == null ? GONE : VISIBLE);
    }

    /**
     * Behaves the same as setOnMenuClick, but for the navigation button.
     */
    public void setOnNavigationClick(@Nullable OnClickListener clickListener) {
        navigationButton.setOnClickListener(clickListener);
        navigationButton.setVisibility(clickListener == null ? GONE : VISIBLE);
    }
}
