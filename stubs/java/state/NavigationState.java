// Stand-in for AndroidX Navigation (androidx.navigation.NavController, under the name
// state.NavigationState): select(destinationId, args) = navigate; it switches the fragment that its
// host view (navigation.NavHostView) shows.
package state;

import android.os.Bundle;

import navigation.NavHostView;

public class NavigationState {
    public final NavHostView host;

    public NavigationState(NavHostView host) {
        this.host = host;
    }

    public void select(int destinationId, Bundle args) {
        host.select(destinationId, args);
    }
}
