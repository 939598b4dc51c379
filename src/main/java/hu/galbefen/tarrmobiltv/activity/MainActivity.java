/*
 * Hosts the main signed-in screen, with a start-side drawer, a side navigation menu and optional
 * tablet and bottom navigation bars. onCreate sends the user back to LoadActivity when the session
 * is not logged in or has no EPG; otherwise it builds the menu tree, attaches listeners and starts
 * the view model load. selectMenuItem closes the drawer and then either launches a settings or
 * media screen or records the choice in NavigationState, keeping every navigation view on the same
 * item. onResume shows at most one pending info dialog before refreshing the view model.
 */
package hu.galbefen.tarrmobiltv.activity;

import app.ui.ClickHandler;

import tasks.RunnableTask;

import navigation.AppNavigation;

import navigation.MainNavigationHelper;
import app.epg.AppManager;
import app.epg.Epg;

import app.screens.BaseActivity;
import app.screens.MessagesResponseHandler;

import app.media.ValueHolder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.lifecycle.ViewModelProvider;
import app.data.ApiClient;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.menu.SideNavigationView;
import hu.galbefen.tarrmobiltv.menu.TabletSideNavigationView;
import hu.galbefen.tarrmobiltv.ui.settings.DataSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity;
import hu.galbefen.tarrmobiltv.ui.settings.ProfileSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.vod.VodRight;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import java.util.ArrayList;

import state.NavigationState;

import viewmodel.MainViewModel;

import api.request.ApiRequest;

import sidemenu.SideMenuItem;
public class MainActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  public SideNavigationView sideNavigation;
  public CustomToolbar toolbar;
  public DrawerLayout drawerLayout;
  public TabletSideNavigationView tabletSideNavigation;
  public BottomNavigationView bottomNavigation;
  public MainViewModel viewModel;
  /**
   * Set by the first back press that finds the drawer closed; while it is true, the next such
   * press exits.
   */
  public boolean backPressedOnce = false;

  public final void showDialog(String title, String body) {
    View dialogView = View.inflate(this, R.layout.dialog_info, null);
    ImageView imageView = (ImageView) dialogView.findViewById(R.id.image_view_info);
    WebView webView = (WebView) dialogView.findViewById(R.id.textView_Info);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(dialogView);
    builder.setTitle(title);
    // The body is rendered as HTML in a WebView rather than as plain text, so markup in push or
    // cookie messages displays formatted.
    webView.loadData(body, "text/html; charset=utf-8", "utf-8");
    builder.setPositiveButton("Rendben", null);
    builder.show();
  }

  public final void closeDrawer() {
    DrawerLayout layout = this.drawerLayout;
    // Only a drawer on the start edge is looked up, and a layout without one makes this throw.
    // Because selectMenuItem closes the drawer first, every menu selection would then throw too.
    View drawer = layout.findDrawerWithGravity(Gravity.START);
    if (drawer == null) {
      throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
    }
    layout.closeDrawer(drawer);
  }

  public final void openDrawer() {
    DrawerLayout layout = this.drawerLayout;
    View drawer = layout.findDrawerWithGravity(Gravity.START);
    if (drawer == null) {
      throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
    }
    layout.openDrawer(drawer);
  }

  public final boolean selectMenuItem(int id, boolean skip) {
    NavigationState navigationState = AppNavigation.get(this);

    // Closing happens before any branch, so the drawer shuts even when the item opens another
    // activity.
    this.closeDrawer();
    Intent intent;
    // Settings entries open their own activity and return false, leaving NavigationState and the
    // highlighted items untouched.
    if (id == R.id.menu_generalsettings) {
      intent = new Intent(this, DataSettingsActivity.class);
      this.startActivity(intent);
      return false;
    } else if (id == R.id.menu_devicemanager) {
      intent = new Intent(this, DeviceManagerActivity.class);
      startActivity(intent);
      return false;
    } else if (id == R.id.menu_profilsettings) {
      intent = new Intent(this, ProfileSettingsActivity.class);
      startActivity(intent);
      return false;
    } else if (id == R.id.menu_vod) {
      // Media opens VodRight only while the EPG is not visible; otherwise it falls through and is
      // selected like the other main tabs. Any exception while reading the EPG returns false.
      try {
        Epg epg = AppManager.getInstance().epg;
        if (!epg.visible) {
          intent = new Intent(this, VodRight.class);
          startActivity(intent);
          return false;
        }
      } catch (Exception e) {
        return false;
      }
    }

    if (id == R.id.menu_tv_and_audio) {
      toolbar.setOnMenuClick(null);
      navigationState.select(id, null);
    } else if (id == R.id.menu_radio) {
      toolbar.setOnMenuClick(null);
      navigationState.select(id, null);
    } else if (id == R.id.menu_vod) {
      toolbar.setOnMenuClick(null);
      navigationState.select(id, null);
    } else if (id == R.id.menu_settings) {
      toolbar.setOnMenuClick(null);
      navigationState.select(id, null);
    }

    // Example: with id menu_radio and skip true, NavigationState selects radio, the side and
    // tablet menus highlight it, the bottom bar is left as it is, and the method returns true.
    sideNavigation.setSelectedItemId(id);
    if (tabletSideNavigation != null) {
      tabletSideNavigation.setSelectedItemId(id);
    }

    if (bottomNavigation != null) {
      // Calling setSelectedItemId on a BottomNavigationView runs its selection listener, so skip
      // lets a caller leave the bottom bar's current item alone.
      if (!skip) {
        bottomNavigation.setSelectedItemId(id);
      }
    }

    return true;
  }

  @Override
  public final void onBackPressed() {
    View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
    // An open drawer consumes the back press and nothing else happens.
    if (drawer != null ? drawerLayout.isDrawerOpen(drawer) : false) {
      closeDrawer();
      return;
    }
    if (backPressedOnce) {
      try {
        session.loggedIn = false;
        // If finishing throws, control falls through and the press is treated as a first press
        // again.
        finishAndRemoveTask();
        return;
      } catch (Exception e) {
      }
    }

    backPressedOnce = true;
    Toast.makeText(this, R.string.doubleback_exit, Toast.LENGTH_SHORT).show();
    new Handler().postDelayed(new RunnableTask(this, 7), 2000);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ArrayList<SideMenuItem> settingsItemList = new ArrayList<SideMenuItem>();
    // Profile settings always heads the settings submenu and data settings always ends it; the
    // device manager entry sits between them only when the EPG is not loaded.
    settingsItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_profile_settings), R.drawable.ic_menu_profile_settings, R.id.menu_profilsettings, null));
    try {
      // Without a logged-in session or an EPG, the user is sent to LoadActivity and this activity
      // finishes without building its views.
      if (!session.loggedIn) {
        startActivity(new Intent(MainActivity.this, LoadActivity.class));
        finish();
        return;
      }

      Epg epg = session.epg;
      if (epg == null) {
        startActivity(new Intent(MainActivity.this, LoadActivity.class));
        finish();
        return;
      } else {
        try {
          if (!epg.loaded)
            settingsItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_device_manager), R.drawable.ic_menu_device_manager, R.id.menu_devicemanager, null));
        } catch (Exception e) {
          Toast.makeText(MainActivity.this, "Bejelentkezés szükséges...", Toast.LENGTH_SHORT).show();
          startActivity(new Intent(MainActivity.this, LoadActivity.class));
          finish();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(MainActivity.this, "Bejelentkezés szükséges!", Toast.LENGTH_SHORT).show();
      startActivity(new Intent(MainActivity.this, LoadActivity.class));
      finish();
    }

    settingsItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_data_settings), R.drawable.ic_menu_data_settings, R.id.menu_generalsettings, null));

    ArrayList<SideMenuItem> menuItemList = new ArrayList<SideMenuItem>();
    menuItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_tv), R.drawable.ic_menu_tv, R.id.menu_tv_and_audio, null));
    menuItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_radio), R.drawable.ic_menu_radio, R.id.menu_radio, null));
    menuItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_media), R.drawable.ic_menu_vod, R.id.menu_vod, null));
    menuItemList.add(new SideMenuItem(getResources().getString(R.string.menu_title_settings), R.drawable.ic_menu_settings, R.id.menu_settings, settingsItemList));

    sideNavigation = findViewById(R.id.side_navigation);
    sideNavigation.setMenu(menuItemList);
    sideNavigation.setOnNavigationItemSelectedListener(new MainNavigationHelper(this, 24));

    // The tablet and bottom bars exist only in some layouts, so each is null-checked, while the
    // side navigation, toolbar and drawer are used without a check.
    tabletSideNavigation = findViewById(R.id.tablet_navigation);
    if (tabletSideNavigation != null) {
      tabletSideNavigation.setMenu(menuItemList);
      tabletSideNavigation.setOnTabletListener(new ValueHolder(this, 19));
      tabletSideNavigation.bringToFront();
    }

    bottomNavigation = findViewById(R.id.bottom_navigation);
    if (bottomNavigation != null) {
      bottomNavigation.setOnNavigationItemSelectedListener(new MessagesResponseHandler(this));
    }

    toolbar = findViewById(R.id.toolbar);
    toolbar.setOnNavigationClick(new ClickHandler(this, 8));
    drawerLayout = findViewById(R.id.drawerLayout);
    viewModel = (MainViewModel) new ViewModelProvider(this).get(MainViewModel.class);

    // The messages request is sent only when ApiClient is enabled; a failure to start it is only
    // logged, so the screen still loads.
    if (ApiClient.enabled) {
      try {
        ApiRequest messagesRequest = new ApiRequest(9);
        ApiClient.restoreSession(this).executeAsync(messagesRequest, new MessagesResponseHandler(this));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    viewModel.load();
  }

  @Override
  public final void onResume() {
    super.onResume();
    try {
      Intent intent = getIntent();
      Bundle bundle = intent.getExtras();

      // A pending cookie message takes priority over push extras; its name and value are reset to
      // empty after it is shown, so it appears only once.
      if (AppManager.cookieValue != null && AppManager.cookieValue != "") {
        showDialog(AppManager.cookieName, AppManager.cookieValue);
        AppManager.cookieValue = "";
        AppManager.cookieName = "";
      } else if (bundle != null) {
        String body = bundle.getString("pushbody");
        String title = bundle.getString("pushtitle");
        // The push extras are removed from the intent before the dialog shows, so a later resume
        // with the same intent does not show it again.
        getIntent().removeExtra("pushbody");
        getIntent().removeExtra("pushtitle");
        showDialog(title, body);
      }
    } catch (Exception e) {
    }

    // Any failure above is swallowed, so the refresh always runs.
    viewModel.refresh();
  }

  @Override
  public final void setTitle(CharSequence title) {
    // The toolbar is only assigned in onCreate, so this override depends on onCreate having
    // reached the toolbar lookup.
    toolbar.setTitle(title);
  }
}
