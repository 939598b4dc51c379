// Stand-in for a library value-posting lambda (holder, kind, value); plain body.
package runnables;

public final class HolderRunnable implements Runnable {
    public final Object holder;
    public final int kind;
    public final Object value;

    public HolderRunnable(Object holder, int kind, Object value) {
        this.holder = holder;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
