/*
 * Hosts the phone side menu: a close button, a fixed website row built in the constructor, and a
 * container that setMenu fills from a list of items. Each generated row reports taps through this
 * view. The navigation listener must be a MainNavigationHelper whose activity is a MainActivity.
 * updateSelection recolours the rows so that only the row with a given id is highlighted. It reads
 * itemViews, so setMenu must run before it.
 */
package hu.galbefen.tarrmobiltv.menu;

import navigation.MainNavigationHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sidemenu.SideMenuItem;
import sidemenu.OnMenuItemClickListener;
import sidemenu.OnNavigationItemSelectedListener;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SideNavigationView extends FrameLayout implements OnMenuItemClickListener, View.OnClickListener {
    public List menuItems;
    public final LinearLayout itemContainer;
    public OnNavigationItemSelectedListener navigationListener;
    /**
     * Holds only the top-level rows, in menu order, so updateSelection never recolours child rows.
     */
    public ArrayList itemViews;

    public SideNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.view_side_navigation, this);
        itemContainer = findViewById(R.id.drawer_items_container);
        ((ImageView) findViewById(R.id.drawer_close)).setOnClickListener(this);
        SideMenuItemView itemView = findViewById(R.id.drawer_item_website);
        // The website row shows the website URL string as its title and has no children, so it has
        // no expand action.
        itemView.setMenuItem(new SideMenuItem(getResources().getString(R.string.website_url), R.drawable.ic_website, R.id.action_website, null));
        // This replaces the row's own listener, so row taps open the website here. Icon and title
        // taps are sent here too, since the row has no menu listener set.
        itemView.setOnClickListener(this);
        itemView.iconView.setOnClickListener(this);
        itemView.titleView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            default: {
                break;
            }
            case R.id.drawer_close: {
                if (navigationListener != null) {
                    MainNavigationHelper helper = (MainNavigationHelper) navigationListener;
                    ((MainActivity) helper.activity).closeDrawer();
                }
                break;
            }
            // Only the website row's icon and title use this view as their listener, so these
            // shared ids can only come from that row. Every other row handles its own icon and
            // title taps.
            case R.id.item_drawer_icon:
            case R.id.item_drawer_title:
            case R.id.drawer_item_website: {
                // Without a navigation listener there is no activity to start the browser from, so
                // the tap is dropped.
                if (navigationListener != null) {
                    MainNavigationHelper helper = (MainNavigationHelper) navigationListener;
                    MainActivity activity = (MainActivity) helper.activity;
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://provider.example/tv/mobile")));
                }
                break;
            }
        }
    }

    public void setMenu(List<SideMenuItem> menu) {
        menuItems = menu;
        itemViews = new ArrayList();

        final LinearLayout linearLayout = itemContainer;

        // Rows from an earlier call are removed, and itemViews was recreated above, so the two
        // stay in step.
        linearLayout.removeAllViews();

        for (int i = 0; i < menuItems.size(); i++) {
            SideMenuItemView itemView = new SideMenuItemView(getContext(), null);
            itemView.setOnMenuItemClickListener(this);
            itemView.setMenuItem((SideMenuItem) menuItems.get(i));

            // The first item starts highlighted, and an empty list leaves nothing selected.
            // setSelected comes after setMenuItem because it needs the views found there.
            if (i == 0) {
                itemView.setSelected(true);
            }

            itemViews.add(itemView);
            linearLayout.addView(itemView);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        navigationListener = listener;
    }

    public List<SideMenuItem> getMenu() {
        return menuItems;
    }

    public final void updateSelection(int selectedId) {
        for(int i = 0; i < itemViews.size(); ++i) {
            SideMenuItemView itemView = (SideMenuItemView) itemViews.get(i);
            // Rows are matched by id. For example, with ids 5, 7 and 9 and selectedId 7, only the
            // second row is highlighted; with selectedId 4, every row is deselected.
            boolean selected = itemView.getMenu().id == selectedId;
            itemView.setSelected(selected);
        }
    }

    /**
     * An id that matches no row clears the highlight from all rows.
     */
    public void setSelectedItemId(int id) {
        updateSelection(id);
    }
}
