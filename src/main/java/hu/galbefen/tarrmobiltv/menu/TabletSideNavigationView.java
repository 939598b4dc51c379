/*
 * Hosts the tablet's narrow side menu: a menu button that opens the drawer and a column of icon
 * rows built from a list by setMenu. The tablet listener must be a ValueHolder whose value is a
 * MainActivity, for the menu button and for the rows' taps. setSelectedItemId moves the highlight
 * and relies on setMenu having filled menuItems and itemViews.
 */
package hu.galbefen.tarrmobiltv.menu;

import app.media.ValueHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sidemenu.SideMenuItem;
import sidemenu.OnTabletListener;
import sidemenu.OnTabletNavigationListener;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabletSideNavigationView extends FrameLayout implements OnTabletNavigationListener, View.OnClickListener {
    public List menuItems;
    public final LinearLayout itemContainer;
    public OnTabletListener tabletListener;
    public ArrayList itemViews;

    public TabletSideNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.view_tablet_side_navigation, this);
        itemContainer = findViewById(R.id.tablet_drawer_items_container);
        ((ImageView) findViewById(R.id.drawer_menu)).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The drawer is opened through the activity held by the tablet listener.
        if (v.getId() == R.id.drawer_menu) {
            ValueHolder holder = (ValueHolder) tabletListener;
            ((MainActivity) holder.value).openDrawer();
        }
    }

    public void setMenu(List<SideMenuItem> menu) {
        menuItems = menu;
        itemViews = new ArrayList();
        LinearLayout linearLayout = itemContainer;
        // Rows from an earlier call are removed, so itemViews and the container hold the same
        // rows.
        linearLayout.removeAllViews();

        for (int i = 0; i < menuItems.size(); ++i) {
            TabletSideMenuItemView itemView = new TabletSideMenuItemView(getContext(), null);
            itemView.setOnTabletNavigationListener(this);

            // Highlighting the first row before binding works because the row's icon already
            // exists after its constructor, and setMenuItem then applies black again.
            if (i == 0) {
                itemView.setSelected(true);
            }

            itemView.setMenuItem((SideMenuItem) menuItems.get(i));
            itemView.setVisibility(VISIBLE);
            itemViews.add(itemView);
            linearLayout.addView(itemView);
        }
    }

    public void setOnTabletListener(OnTabletListener listener) {
        tabletListener = listener;
    }

    public void setSelectedItemId(int id) {
        // For example, with items of ids 3 and 6, id 6 finds the second item and every row is
        // recoloured so that only that row is black. With id 8 the iterator runs out and the
        // method returns with the previous highlight unchanged.
        Iterator menuIterator = menuItems.iterator();

        // the selection only changes when the id belongs to one of the menu items
        while (true) {
            SideMenuItem menuItem;
            do {
                if (!menuIterator.hasNext()) {
                    return;
                }

                menuItem = (SideMenuItem) menuIterator.next();
            } while (menuItem.id != id);

            Iterator<TabletSideMenuItemView> viewIterator = itemViews.iterator();
            while (viewIterator.hasNext()) {
                TabletSideMenuItemView itemView = (TabletSideMenuItemView) viewIterator.next();
                // Rows are compared by their bound item's id, so exactly the matching rows turn
                // black.
                boolean shouldSelect = itemView.getMenu().id == id;
                itemView.setSelected(shouldSelect);
            }

            return;
        }
    }
}
