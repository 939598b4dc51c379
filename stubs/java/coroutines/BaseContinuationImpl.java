// Stand-in for Kotlin coroutines' BaseContinuationImpl (kotlin.coroutines.jvm.internal.BaseContinuationImpl).
package coroutines;

public abstract class BaseContinuationImpl implements Continuation {
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public void releaseIntercepted() {
    }
}
