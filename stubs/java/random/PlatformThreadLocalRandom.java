// Stand-in for the Kotlin stdlib's PlatformThreadLocalRandom (kotlin.random.jdk8.PlatformThreadLocalRandom).
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformThreadLocalRandom extends AbstractRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
