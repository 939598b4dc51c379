// Stand-in for Kotlin coroutines' CompletedContinuation (kotlin.coroutines.jvm.internal.CompletedContinuation).
package U4;

public final class b_2 implements S4.d {
    public static final b_2 t = new b_2();

    @Override
    public S4.i_2 i() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
