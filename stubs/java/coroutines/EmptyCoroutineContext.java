// Stand-in for Kotlin coroutines' EmptyCoroutineContext (kotlin.coroutines.EmptyCoroutineContext).
package coroutines;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Element get(Object key) {
        return null;
    }
}
