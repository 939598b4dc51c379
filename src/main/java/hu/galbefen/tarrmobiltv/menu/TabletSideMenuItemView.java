/*
 * Shows one icon-only row of the tablet side menu. setMenuItem binds an item and makes the icon
 * clickable. A tap either opens the website in a browser or asks the MainActivity to select the
 * item, reaching the activity through the owning TabletSideNavigationView. The icon view is looked
 * up in the constructor, so setSelected may be called before setMenuItem.
 */
package hu.galbefen.tarrmobiltv.menu;

import app.media.ValueHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import sidemenu.SideMenuItem;
import sidemenu.OnTabletNavigationListener;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.MainActivity;

public class TabletSideMenuItemView extends FrameLayout implements View.OnClickListener {
    public SideMenuItem menuItem;
    public boolean selected;
    public final ImageView iconView;
    /**
     * TabletSideNavigationView.setMenu sets this to itself; while it is null, taps are ignored.
     */
    public OnTabletNavigationListener tabletNavigationListener;

    public TabletSideMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.view_tablet_side_menu_item, this);

        iconView = findViewById(R.id.item_drawer_tablet_icon);
        setVisibility(View.VISIBLE);
    }

    public SideMenuItem getMenu() {
        return menuItem;
    }

    @Override
    public final void onClick(View v) {
        if (tabletNavigationListener != null) {
            SideMenuItem item = this.menuItem;
            // The listener must be a TabletSideNavigationView whose tablet listener is a
            // ValueHolder over a MainActivity. The result of selectMenuItem is not used, so the
            // highlighted icon does not move here.
            TabletSideNavigationView navigationView = (TabletSideNavigationView) tabletNavigationListener;
            int id = item.id;
            ValueHolder holder = (ValueHolder) navigationView.tabletListener;
            // The website entry is recognised by its action id and opens an ACTION_VIEW intent
            // instead of selecting a screen.
            if (id == R.id.action_website) {
                MainActivity activity = (MainActivity) holder.value;
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://provider.example/tv/mobile")));
            } else {
                ((MainActivity) holder.value).selectMenuItem(item.id, false);
            }
        }
    }

    public void setMenuItem(SideMenuItem item) {
        SideMenuItem menuItem = this.menuItem = item;
        iconView.setImageResource(menuItem.iconResId);
        // Only the icon receives taps; the row frame has no click listener.
        iconView.setOnClickListener(this);

        // Keeps a selection made before binding, which TabletSideNavigationView does for its first
        // row.
        if (selected) {
            iconView.setColorFilter(getResources().getColor(R.color.black));
        }
    }

    public void setOnTabletNavigationListener(OnTabletNavigationListener listener) {
        tabletNavigationListener = listener;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean value) {
        this.selected = value;
        // Black marks the selected icon, and side_menu_text tints every other icon.
        if (value) {
            iconView.setColorFilter(getResources().getColor(R.color.black));
        } else {
            iconView.setColorFilter(getResources().getColor(R.color.side_menu_text));
        }

    }

}
