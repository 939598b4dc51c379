// Stand-in for Kotlin coroutines' ContinuationInterceptor (kotlin.coroutines.ContinuationInterceptor)
// and its Key.
package coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    final class Key {
        public static final Key INSTANCE = new Key();
    }
}
