// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment). Members the tree calls: B(inflater, container) =
// onCreateView, m() getActivity, o() getContext, Q() requireContext, r() getViewLifecycleOwner,
// V(Intent) startActivity, y the arguments Bundle, y(int,int,Intent) onActivityResult,
// H()/I() onDestroy/onDestroyView (they set X = mCalled), t = mState, n0 = pre-attach listeners.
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
import androidx.lifecycle.W_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.UUID;

public class Fragment implements LifecycleOwner, W_2 {
    public static final int INITIALIZING = -1;
    public static final int ATTACHED = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 5;
    public static final int RESUMED = 7;

    /** mState. */
    public int t = INITIALIZING;
    /** mOnPreAttachedListeners: run when the fragment is attached. */
    public ArrayList<v_2> n0 = new ArrayList<>();
    /** mCalled. */
    public boolean X;
    /** mArguments. */
    public Bundle y;
    public String who = UUID.randomUUID().toString();
    public int nextLocalRequestCode;

    public AppCompatActivity host;
    public ViewGroup container;
    public View view;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroy. */
    public void H() {
        X = true;
    }

    /** onDestroyView. */
    public void I() {
        X = true;
    }

    /** onActivityResult(requestCode, resultCode, data). */
    public void y(int requestCode, int resultCode, Intent data) {
    }

    /** getActivity. */
    public final AppCompatActivity m() {
        return host;
    }

    /** getContext. */
    public final Context o() {
        return host;
    }

    /** requireContext. */
    public final Context Q() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final AppCompatActivity requireActivity() {
        Q();
        return host;
    }

    /** getViewLifecycleOwner: the fragment's view lives as long as the fragment here. */
    public final LifecycleOwner r() {
        return this;
    }

    /** startActivity. */
    public final void V(Intent intent) {
        Q().startActivity(intent);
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
        t = ATTACHED;
        for (v_2 listener : new ArrayList<>(n0)) {
            listener.a();
        }
        n0.clear();
        t = CREATED;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    void performCreateView(ViewGroup parent) {
        container = parent;
        view = B(LayoutInflater.from(host), parent);
        t = VIEW_CREATED;
        if (view != null && parent != null) {
            parent.addView(view);
        }
    }

    void moveTo(Lifecycle.State state) {
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            t = RESUMED;
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            t = STARTED;
        } else if (state.isAtLeast(Lifecycle.State.CREATED)) {
            t = view != null ? VIEW_CREATED : CREATED;
        }
        lifecycle.setCurrentState(state);
    }

    void performDestroy() {
        if (view != null && container != null) {
            container.removeView(view);
        }
        X = false;
        I();
        X = false;
        H();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();
        view = null;
        t = INITIALIZING;
        host = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + who + "}";
    }
}
