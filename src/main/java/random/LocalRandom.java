/*
 * Supplies the generator for AbstractRandom by reading it from a ThreadLocalStore on every call
 * and casting it to Random.
 */
package random;

import java.util.Random;

public final class LocalRandom extends AbstractRandom {

    public final ThreadLocalStore threadLocalStorage = new ThreadLocalStore(0);

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocalStorage.get();
        return (Random) obj;
    }
}
