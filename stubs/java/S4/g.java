// Stand-in for Kotlin coroutines' CoroutineContext.Element (kotlin.coroutines.CoroutineContext.Element).
package S4;

public interface g extends i_2 {
}
