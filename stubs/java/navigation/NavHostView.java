// Stand-in for AndroidX Navigation (androidx.navigation.fragment.NavHostFragment as a view): the main
// layout holds it with app:navGraph="@xml/nav_graph". Once its activity starts (or it is attached), it
// shows the graph's start destination; select(id, args) replaces the shown fragment by the graph's
// destination of that id (a <fragment android:id android:name> element), the args becoming its
// arguments (Fragment.y).
package navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

import hu.galbefen.tarrmobiltv.R;
import state.NavigationState;

public class NavHostView extends FrameLayout {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Destination id -> fragment class name, in graph order. */
    public final Map<Integer, String> destinations = new LinkedHashMap<>();
    public int startDestination;
    public final NavigationState state = new NavigationState(this);
    public Fragment current;

    public NavHostView(Context context) {
        this(context, null);
    }

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.navGraph});
            int graph = array.getResourceId(0, 0);
            array.recycle();
            if (graph != 0) {
                readGraph(graph);
            }
        }
        if (context instanceof androidx.appcompat.app.AppCompatActivity) {
            ((androidx.appcompat.app.AppCompatActivity) context).getLifecycle().addListener(new LifecycleRegistry.Listener() {
                @Override
                public void onStateChanged(Lifecycle.State newState) {
                    if (newState.isAtLeast(Lifecycle.State.STARTED)) {
                        showStart();
                    }
                }
            });
        }
    }

    void readGraph(int graph) {
        try (XmlResourceParser parser = getResources().getXml(graph)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    TypedArray array = getContext().obtainStyledAttributes(parser, new int[]{R.attr.startDestination});
                    startDestination = array.getResourceId(0, 0);
                    array.recycle();
                } else if ("fragment".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                    String name = parser.getAttributeValue(ANDROID_NS, "name");
                    if (id != 0 && name != null) {
                        destinations.put(id, name);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + getResources().getResourceName(graph), e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showStart();
    }

    void showStart() {
        if (current == null && startDestination != 0) {
            select(startDestination, null);
        }
    }

    /** navigate(destinationId, args). */
    public void select(int destinationId, Bundle args) {
        String name = destinations.get(destinationId);
        if (name == null) {
            throw new IllegalArgumentException("Navigation destination "
                    + getResources().getResourceName(destinationId) + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        fragment.mArguments = args;
        // The previous destination is simply dropped, whereas NavController.navigate keeps it on
        // the back stack so back navigation can return to it.
        current = fragment;
        ((androidx.appcompat.app.AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction().replace(this, fragment).commit();
    }
}
