// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity):
// an Activity that is a LifecycleOwner and ViewModelStoreOwner, with a FragmentManager
// whose fragments follow its lifecycle, the activity-result registry mActivityResultRegistry
// (register(key, owner, contract, callback)) and the request counter D (mNextLocalRequestCode); results
// come back through onActivityResult.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extends Activity directly, so unlike AndroidX it is neither a ComponentActivity nor a
 * FragmentActivity, and it has no AppCompat delegate or theme handling.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /** The next request code of activity-result registrations ("activity_rq#" + D). */
    public final AtomicInteger D = new AtomicInteger();
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Each instance gets a fresh store, whereas AndroidX hands the old store to the recreated
     * activity across configuration changes.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final FragmentManager fragmentManager = new FragmentManager(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    void moveTo(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        fragmentManager.dispatchState(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        moveTo(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    public void onPause() {
        moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        moveTo(Lifecycle.State.DESTROYED);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
