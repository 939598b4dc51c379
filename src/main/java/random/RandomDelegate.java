/*
 * Forwards both random methods to RandomSource.DEFAULT at call time, holds no state of its own and
 * is declared Serializable.
 */
package random;

import java.io.Serializable;

public final class RandomDelegate extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        return RandomSource.DEFAULT.nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return RandomSource.DEFAULT.nextBoundedInt();
    }
}
