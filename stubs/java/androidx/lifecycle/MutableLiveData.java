// Stand-in for AndroidX Lifecycle (androidx.lifecycle.MutableLiveData): observe(owner, observer),
// postValue (to the main looper), setValue. Observers get the latest value while their owner is
// started; an owner's destruction removes its observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    public Object value;
    public int version = -1;
    public final List<Observation> observations = new ArrayList<>();

    public MutableLiveData() {
    }

    /** One observer bound to its owner's lifecycle. */
    public final class Observation implements LifecycleRegistry.Listener {
        public final LifecycleOwner owner;
        public final Observer<? super T> observer;
        public int lastVersion = -1;

        Observation(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                observations.remove(this);
            } else {
                considerNotify(this);
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        for (Observation existing : observations) {
            // A repeated observer returns quietly here even for a different owner, whereas
            // AndroidX throws IllegalArgumentException when the owner differs.
            if (existing.observer == observer) {
                return;
            }
        }
        Observation observation = new Observation(owner, observer);
        observations.add(observation);
        lifecycle.addListener(observation);
        considerNotify(observation);
    }

    @SuppressWarnings("unchecked")
    void considerNotify(Observation observation) {
        if (!observation.active() || version < 0 || observation.lastVersion >= version) {
            return;
        }
        observation.lastVersion = version;
        observation.observer.onChanged((T) value);
    }

    /** Sets the value on the main thread. */
    public void postValue(final T newValue) {
        // Every post is queued and set in turn. AndroidX coalesces posts made before the pending
        // one runs, so only the latest value is set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(newValue);
            }
        });
    }

    public void setValue(T newValue) {
        value = newValue;
        version++;
        for (Observation observation : new ArrayList<>(observations)) {
            considerNotify(observation);
        }
    }
}
