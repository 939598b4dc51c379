// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment). Obfuscated members the tree
// still calls: m() getActivity.
// Its FragmentManager creates its view into its container and moves it with the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.UUID;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public static final int INITIALIZING = -1;
    public static final int ATTACHED = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 5;
    public static final int RESUMED = 7;

    public int mState = INITIALIZING;
    /** Run when the fragment is attached. */
    public ArrayList<v_2> mOnPreAttachedListeners = new ArrayList<>();
    public boolean mCalled;
    public Bundle mArguments;
    public String who = UUID.randomUUID().toString();
    public int nextLocalRequestCode;

    public AppCompatActivity host;
    public ViewGroup container;
    public View view;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** getActivity. */
    public final AppCompatActivity m() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final AppCompatActivity requireActivity() {
        requireContext();
        return host;
    }

    /** The fragment's view lives as long as the fragment here. */
    public final LifecycleOwner getViewLifecycleOwner() {
        // The fragment itself is returned, so no error is raised before a view exists. AndroidX
        // gives a separate view lifecycle owner and throws IllegalStateException when there is no
        // view.
        return this;
    }

    public final void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public final View getView() {
        return view;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    // ---- driven by the FragmentManager ----

    void performAttach(AppCompatActivity activity) {
        host = activity;
        mState = ATTACHED;
        for (v_2 listener : new ArrayList<>(mOnPreAttachedListeners)) {
            listener.a();
        }
        mOnPreAttachedListeners.clear();
        mState = CREATED;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    void performCreateView(ViewGroup parent) {
        container = parent;
        view = onCreateView(LayoutInflater.from(host), parent, null);
        mState = VIEW_CREATED;
        if (view != null && parent != null) {
            parent.addView(view);
        }
    }

    void moveTo(Lifecycle.State state) {
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            mState = RESUMED;
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            mState = STARTED;
        } else if (state.isAtLeast(Lifecycle.State.CREATED)) {
            mState = view != null ? VIEW_CREATED : CREATED;
        }
        lifecycle.setCurrentState(state);
    }

    void performDestroy() {
        if (view != null && container != null) {
            container.removeView(view);
        }
        mCalled = false;
        // mCalled is reset but never checked after either callback, so an override that skips
        // super is not reported. AndroidX throws SuperNotCalledException.
        onDestroyView();
        mCalled = false;
        onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // The store is cleared on every destroy, whereas AndroidX keeps it across a configuration
        // change.
        viewModelStore.clear();
        view = null;
        mState = INITIALIZING;
        host = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + who + "}";
    }
}
