/*
 * Implements both random methods on the generator that subclasses return from getRandom;
 * nextBoundedInt yields values from 0 up to, but excluding, 2147418112.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return getRandom().nextInt(2147418112);
    }

    public abstract Random getRandom();
}
