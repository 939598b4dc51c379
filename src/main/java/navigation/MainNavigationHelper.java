package navigation;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import sidemenu.OnNavigationItemSelectedListener;

/**
 * Navigation helper for several owners, picked by kind: 24 the side menu's listener over the
 * MainActivity (its rows call activity.selectMenuItem), 1 the VOD rows' navigator over the
 * VodFragment, 27 the LiveFragment's activity-result registry provider. Built from a push bundle it
 * holds that bundle's notification data.
 */
public final class MainNavigationHelper implements OnNavigationItemSelectedListener, Function {
    public final Object activity;
    public final int kind;
    public Bundle bundle;

    public MainNavigationHelper(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public MainNavigationHelper(Bundle bundle) {
        this.activity = null;
        this.kind = 0;
        this.bundle = bundle;
    }

    /**
     * Kind 27: the activity-result registry of the fragment's host activity.
     */
    @Override
    public Object apply(Object input) {
        return ((Fragment) activity).requireActivity().mActivityResultRegistry;
    }

    /**
     * A push bundle carries a notification when it has a body.
     */
    public static boolean isValidBundle(Bundle bundle) {
        return bundle != null && bundle.getString("body") != null;
    }
}
