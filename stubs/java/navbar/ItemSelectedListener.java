// Stand-in for Material Components (NavigationBarView.OnItemSelectedListener, under the name
// navbar.ItemSelectedListener): what setOnNavigationItemSelectedListener keeps; the bar's menu
// callback (ui.state.TabHolder kind 5) acts for it with the code of onNavigationItemSelected inlined.
package navbar;

import android.view.MenuItem;

public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
