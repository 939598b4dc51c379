// Stand-in for Kotlin coroutines' DispatchedContinuation (kotlinx.coroutines.internal.DispatchedContinuation).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchedContinuation {
    public static final AtomicReferenceFieldUpdater REUSABLE_CANCELLABLE_CONTINUATION = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
