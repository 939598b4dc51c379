// Stand-in for two AndroidX holders under one name: ViewPager2's accessibility provider (viewPager) and
// FragmentManager's FragmentStore (findFragmentByWho).
package widgets;

import java.util.HashMap;

import androidx.fragment.app.y_2;

public class TaskExecutor {
    public Object viewPager;
    public final HashMap<String, y_2> active = new HashMap<>();

    public y_2 findFragmentByWho(String who) {
        return active.get(who);
    }
}
