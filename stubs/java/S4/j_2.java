// Stand-in for Kotlin coroutines' EmptyCoroutineContext (kotlin.coroutines.EmptyCoroutineContext).
package S4;

public final class j_2 implements i_2 {
    public static final j_2 t = new j_2();

    @Override
    public g e(Object key) {
        return null;
    }
}
