// Stand-in for a Play-services measurement scope object (copied and given a setting under a key).
package core;

import java.util.HashMap;

public class TaskExecutor {
    public final HashMap<String, Object> values = new HashMap<>();

    public TaskExecutor duplicate() {
        TaskExecutor copy = new TaskExecutor();
        copy.values.putAll(values);
        return copy;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
