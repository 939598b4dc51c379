// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultRegistry, an activity's
// field E). A launch starts the activity for a result;
// the activity's onActivityResult hands the result back here, and it reaches the callback once the
// owner is started (until then it waits).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Activity activity;
    public final Map<String, Integer> codesByKey = new HashMap<>();
    public final Map<Integer, Entry> entries = new HashMap<>();
    /**
     * Codes count up from this value, whereas AndroidX picks a random code for each new key.
     */
    public int nextRequestCode = 0x1000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** One registration. */
    public final class Entry implements LifecycleRegistry.Listener {
        public final int requestCode;
        public final LifecycleOwner owner;
        public final ActivityResultContracts.StartActivityForResult contract;
        public final b_2 callback;
        public Object pendingResult;
        public boolean hasPending;

        Entry(int requestCode, LifecycleOwner owner, ActivityResultContracts.StartActivityForResult contract, b_2 callback) {
            this.requestCode = requestCode;
            this.owner = owner;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                // Only the entry is removed and the key keeps its code, whereas AndroidX's
                // unregister also drops the key.
                entries.remove(requestCode);
            } else if (state.isAtLeast(Lifecycle.State.STARTED) && hasPending) {
                Object result = pendingResult;
                hasPending = false;
                pendingResult = null;
                callback.f(result);
            }
        }
    }

    /**
     * Nothing checks the owner's state here, unlike AndroidX, which throws IllegalStateException
     * when the owner is already STARTED.
     */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, final ActivityResultContracts.StartActivityForResult contract, b_2 callback) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            code = nextRequestCode++;
            codesByKey.put(key, code);
        }
        final int requestCode = code;
        Entry entry = new Entry(requestCode, owner, contract, callback);
        entries.put(requestCode, entry);
        owner.getLifecycle().addListener(entry);
        return new ActivityResultLauncher() {
            @Override
            public void a(Object input) {
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }
        };
    }

    /** dispatchResult: true when the request code was one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry entry = entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        Object result = entry.contract.parseResult(resultCode, data);
        if (entry.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            entry.callback.f(result);
        } else {
            entry.pendingResult = result;
            entry.hasPending = true;
        }
        return true;
    }
}
