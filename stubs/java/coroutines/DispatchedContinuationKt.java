// Stand-in for Kotlin coroutines' DispatchedContinuationKt (kotlinx.coroutines.internal.DispatchedContinuationKt).
package coroutines;

public final class DispatchedContinuationKt {
    public static final Object REUSABLE_CLAIMED = new Object();

    private DispatchedContinuationKt() {
    }
}
