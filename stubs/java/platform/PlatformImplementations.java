// Stand-in for the Kotlin stdlib's PlatformImplementations (kotlin.internal.PlatformImplementations):
// the default platform random source.
package platform;

import random.PlatformThreadLocalRandom;
import random.RandomSource;

public class PlatformImplementations {
    public RandomSource defaultPlatformRandom() {
        return new PlatformThreadLocalRandom();
    }

    public final RandomSource defaultRandom() {
        return defaultPlatformRandom();
    }
}
