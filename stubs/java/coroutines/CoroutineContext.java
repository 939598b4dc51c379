// Stand-in for Kotlin coroutines' CoroutineContext (kotlin.coroutines.CoroutineContext) and its
// Element (kotlin.coroutines.CoroutineContext.Element).
package coroutines;

public interface CoroutineContext {
    Element get(Object key);

    interface Element extends CoroutineContext {
    }
}
