// Stand-in for the Cast SDK's task-result binder callback (zzac role).
package castclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import tasks.TaskSource;

public class TaskResultCallback extends Binder implements IInterface {
    public final int kind;
    public final TaskSource source;

    public TaskResultCallback(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
