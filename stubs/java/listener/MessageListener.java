// Stand-in for Material Components (BottomNavigationView.OnNavigationItemSelectedListener, under the
// name listener.MessageListener): the main screen's bottom-navigation listener.
package listener;

import navbar.ItemSelectedListener;

public interface MessageListener extends ItemSelectedListener {
}
