// Stand-in for Kotlin coroutines' CoroutineContext (kotlin.coroutines.CoroutineContext): e(key) = get.
package S4;

public interface i_2 {
    g e(Object key);
}
