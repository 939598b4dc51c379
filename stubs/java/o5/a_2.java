// Stand-in for Kotlin coroutines' DispatchedContinuationKt (kotlinx.coroutines.internal.DispatchedContinuationKt):
// d_2 = the REUSABLE_CLAIMED marker.
package o5;

public final class a_2 {
    public static final Object d_2 = new Object();

    private a_2() {
    }
}
