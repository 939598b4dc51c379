// Stand-in for AndroidX MediaRouter (androidx.mediarouter.app.MediaRouteButton): the cast button, here a
// plain button that keeps its route selector.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MediaRouteButton extends Button {
    public androidx.mediarouter.media.MediaRouteSelector routeSelector;
    public boolean alwaysVisible;

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(androidx.mediarouter.media.MediaRouteSelector selector) {
        this.routeSelector = selector;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }
}
