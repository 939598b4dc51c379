// Stand-in for the Kotlin stdlib's PlatformImplementations (kotlin.internal.PlatformImplementations):
// the default platform random source.
package W4;

import random.RandomSource;

public class b_2 {
    public RandomSource b() {
        return new e5.a_2();
    }

    public final RandomSource defaultRandom() {
        return b();
    }
}
