// Stand-in for a library error-posting lambda (code, kind, holder); plain body.
package loading;

public final class ErrorRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final Object holder;

    public ErrorRunnable(int code, int kind, Object holder) {
        this.code = code;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
    }
}
