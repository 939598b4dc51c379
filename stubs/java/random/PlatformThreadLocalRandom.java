// Stand-in for the Kotlin stdlib's PlatformThreadLocalRandom (kotlin.random.jdk8.PlatformThreadLocalRandom).
package e5;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.AbstractRandom;

public final class a_2 extends AbstractRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
