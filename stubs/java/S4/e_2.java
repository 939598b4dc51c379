// Stand-in for Kotlin coroutines' ContinuationInterceptor.Key (kotlin.coroutines.ContinuationInterceptor.Key).
package S4;

public final class e_2 {
    public static final e_2 t = new e_2();
}
