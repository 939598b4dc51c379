package tasks;

import hu.galbefen.tarrmobiltv.activity.MainActivity;

/**
 * Delayed jobs, picked by kind. 7: MainActivity's back-press window ends, so the next back press
 * asks again.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((MainActivity) target).backPressedOnce = false;
                return;
        }
    }
}
