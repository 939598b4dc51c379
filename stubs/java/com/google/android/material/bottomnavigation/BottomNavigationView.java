// Stand-in for Material Components (com.google.android.material.bottomnavigation.BottomNavigationView):
// the bottom bar of the main screen; all behaviour is in navbar.MenuBar (NavigationBarView).
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import navbar.MenuBar;

public class BottomNavigationView extends MenuBar {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
