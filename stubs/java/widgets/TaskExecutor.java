// Stand-in for two AndroidX holders under one name: ViewPager2's accessibility provider (viewPager) and
// FragmentManager's FragmentStore (findFragmentByWho).
package widgets;

import java.util.HashMap;

import androidx.fragment.app.Fragment;

public class TaskExecutor {
    public Object viewPager;
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
