// Stand-in for Kotlin coroutines' Continuation (kotlin.coroutines.Continuation).
package coroutines;

public interface Continuation {
    CoroutineContext getContext();
}
