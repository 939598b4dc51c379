// Stand-in for AndroidX Navigation (androidx.navigation.Navigation.findNavController, under the name
// navigation.AppNavigation): get(activity) finds the navigation host view among the activity's views
// and returns its controller.
package navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import state.NavigationState;

public final class AppNavigation {
    private AppNavigation() {
    }

    public static NavigationState get(Activity activity) {
        NavHostView host = find(activity.getWindow().getDecorView());
        if (host == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return host.state;
    }

    static NavHostView find(View view) {
        if (view instanceof NavHostView) {
            return (NavHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavHostView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
