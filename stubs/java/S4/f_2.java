// Stand-in for Kotlin coroutines' ContinuationInterceptor (kotlin.coroutines.ContinuationInterceptor).
package S4;

public interface f_2 extends g {
}
