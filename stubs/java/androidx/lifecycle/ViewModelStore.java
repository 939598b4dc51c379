// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModelStore): one ViewModel per class for an owner.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    public final Map<String, Q_2> map = new HashMap<>();

    public Q_2 get(String key) {
        return map.get(key);
    }

    public void put(String key, Q_2 viewModel) {
        map.put(key, viewModel);
    }

    public void clear() {
        for (Q_2 viewModel : map.values()) {
            viewModel.onCleared();
        }
        map.clear();
    }
}
