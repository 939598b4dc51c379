// Stand-in for a Play-services measurement scope (obfuscated as app.tasks.TaskExecutor): a new
// scope is made from a parent, given a request key and value, and keeps its pending keys.
package app.tasks;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

public class TaskExecutor {
    public HashMap pending = new HashMap();
    public String key;
    public o_2 value;

    public TaskExecutor newTask() {
        return new TaskExecutor();
    }

    public void setRequest(String key, o_2 value) {
        this.key = key;
        this.value = value;
    }
}
