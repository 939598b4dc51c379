// Stand-in for Material Components (com.google.android.material.navigation.NavigationBarView, under
// the name navbar.MenuBar): reads its menu from app:menu and shows one tappable child per item (a text
// view with the item's id, title and icon). A tap or setSelectedItemId(id) goes through the menu
// callback (ui.state.TabHolder kind 5, which tells itemSelectedListener's screen); unless that rejects
// it, the item becomes the selected one.
package navbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import menu.MenuModel;
import menuaction.MenuItemCallback;
import ui.state.TabHolder;

public class MenuBar extends LinearLayout {
    public ItemSelectedListener itemSelectedListener;
    public final MenuModel menu;
    public final MenuItemCallback menuCallback;
    public int selectedItemId;

    public MenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Menu platformMenu = new PopupMenu(context, this).getMenu();
        this.menu = new MenuModel(platformMenu);
        TabHolder callback = new TabHolder(5);
        callback.payload = this;
        this.menuCallback = callback;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
            int menuRes = array.getResourceId(0, 0);
            array.recycle();
            if (menuRes != 0) {
                new android.view.MenuInflater(context).inflate(menuRes, platformMenu);
            }
        }
        // Any number of items gets a view here, whereas Material's navigation bar throws
        // IllegalArgumentException when the menu holds more items than its maximum count.
        for (int i = 0; i < platformMenu.size(); i++) {
            addItemView(platformMenu.getItem(i));
        }
        if (platformMenu.size() > 0) {
            MenuItem first = platformMenu.getItem(0);
            first.setCheckable(true).setChecked(true);
            markSelected(first.getItemId());
        }
    }

    void addItemView(final MenuItem item) {
        TextView view = new TextView(getContext());
        view.setId(item.getItemId());
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItemId(item.getItemId());
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    void markSelected(int id) {
        selectedItemId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == id);
        }
    }

    public void setOnNavigationItemSelectedListener(ItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null && !menuCallback.onMenuItemSelected(menu, item)) {
            item.setCheckable(true).setChecked(true);
            markSelected(id);
        }
    }
}
