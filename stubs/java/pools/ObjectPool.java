// Stand-in for AndroidX core's Pools.SimplePool (androidx.core.util.Pools.SimplePool).
package pools;

public class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }
}
