// Stand-in for Kotlin coroutines' CompletedContinuation (kotlin.coroutines.jvm.internal.CompletedContinuation).
package coroutines;

public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
