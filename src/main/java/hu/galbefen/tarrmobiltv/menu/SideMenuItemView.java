/*
 * Renders one row of the phone side menu: an icon, a title, an optional expand arrow and a nested
 * list of child rows. setMenuItem binds an item, looks up the child views and builds the child
 * rows recursively, and the child rows share the same menu listener. A tap on the arrow shows or
 * hides the children. Any other tap asks the activity, reached through the SideNavigationView
 * listener, to select the item, and on success the navigation view recolours its rows. setMenuItem
 * must run before setSelected, because only setMenuItem looks up the title and icon views that
 * setSelected recolours.
 */
package hu.galbefen.tarrmobiltv.menu;

import navigation.MainNavigationHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sidemenu.SideMenuItem;
import sidemenu.OnMenuItemClickListener;
import sidemenu.OnNavigationItemSelectedListener;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.MainActivity;

import java.util.List;

public class SideMenuItemView extends FrameLayout implements View.OnClickListener {
    /**
     * Stays null until setMenuItem runs, and onClick skips navigation while it is null.
     */
    public SideMenuItem menuItem;
    /**
     * True while the child rows are shown; each rebuild in setMenuItem resets it to false.
     */
    public boolean expanded;
    public boolean selected;
    public TextView titleView;
    public ImageView iconView;
    public ImageButton expandButton;
    public LinearLayout subMenuContainer;

    /**
     * Must be a SideNavigationView when a tap arrives, because onClick casts it to reach the
     * navigation listener.
     */
    public OnMenuItemClickListener menuItemListener;

    public SideMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.view_side_menu_item, this);
        // The whole row is clickable, and a tap on the row frame takes the navigation path in
        // onClick.
        setOnClickListener(this);
    }

    public SideMenuItem getMenu() {
        return menuItem;
    }

    @Override
    public final void onClick(View v) {
        // An arrow tap on an item without children is not consumed here and falls through to the
        // navigation path below.
        if (v.getId() == R.id.item_drawer_expand_button) {
            List subItems = menuItem.subItems;
            if (subItems != null && subItems.size() != 0) {
                expanded = !expanded;

                ViewPropertyAnimator animator = expandButton.animate();

                if (expanded) {
                    subMenuContainer.setVisibility(VISIBLE);
                    // The rotation is absolute, so the arrow sits at 180 when open and at 0 when
                    // closed, however often it is toggled.
                    animator.rotation(180).start();
                } else {
                    subMenuContainer.setVisibility(GONE);
                    animator.rotation(0).start();
                }
                return;
            }
        }

        if (menuItemListener != null && menuItem != null) {
            SideNavigationView navigationView = (SideNavigationView) menuItemListener;
            OnNavigationItemSelectedListener listener = navigationView.navigationListener;
            if (listener != null) {
                // The navigation listener must be a MainNavigationHelper whose activity is a
                // MainActivity.
                MainNavigationHelper helper = (MainNavigationHelper) listener;
                // the selection only moves when the activity accepted the navigation
                if (((MainActivity) helper.activity).selectMenuItem(menuItem.id, false)) {
                    navigationView.updateSelection(menuItem.id);
                }
            }
        }
    }

    public void setMenuItem(SideMenuItem item) {
        SideMenuItem menuItem = this.menuItem = item;
        iconView = findViewById(R.id.item_drawer_icon);
        iconView.setImageResource(menuItem.iconResId);
        iconView.setOnClickListener(this);
        titleView = findViewById(R.id.item_drawer_title);
        titleView.setText(menuItem.title);
        // A row that is already marked selected turns black when it is bound; other rows keep the
        // colours from the layout.
        if(selected) {
            titleView.setTextColor(getResources().getColor(R.color.black));
            iconView.setColorFilter(getResources().getColor(R.color.black));
        }
        titleView.setOnClickListener(this);
        expandButton = findViewById(R.id.item_drawer_expand_button);
        expandButton.setOnClickListener(this);

        if (menuItem.subItems != null && menuItem.subItems.size() != 0) {
            expandButton.setVisibility(VISIBLE);
            subMenuContainer = findViewById(R.id.item_drawer_subitems_container);
            // Clearing the container first means a rebind replaces the child rows instead of
            // adding to them.
            subMenuContainer.removeAllViews();

            for (SideMenuItem subItem : (List<SideMenuItem>) menuItem.subItems) {
                SideMenuItemView itemView = new SideMenuItemView(getContext(), null);
                // Children get the same listener, so a tap on a child row also navigates through
                // the navigation view.
                itemView.setOnMenuItemClickListener(menuItemListener);
                itemView.setMenuItem(subItem);
                subMenuContainer.addView(itemView);
            }
            expanded = false;
            subMenuContainer.setVisibility(GONE);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemListener = listener;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean value) {
        this.selected = value;
        // Black marks the selected row, and side_menu_text colours every other row.
        if (value) {
            titleView.setTextColor(getResources().getColor(R.color.black));
            iconView.setColorFilter(getResources().getColor(R.color.black));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.side_menu_text));
            iconView.setColorFilter(getResources().getColor(R.color.side_menu_text));
        }

    }

}
