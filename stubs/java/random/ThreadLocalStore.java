// Stand-in for the Kotlin stdlib's per-thread java.util.Random holder (kotlin.random.FallbackThreadLocalRandom's ThreadLocal).
package random;

import java.util.Random;

public final class ThreadLocalStore extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalStore(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
