/*
 * Chooses the default random source from the SDK version that ReflectSdkVersion holds.
 */
package platform;

import random.LocalRandom;
import random.PlatformThreadLocalRandom;
import random.RandomSource;

public class JDK8PlatformImplementations extends PlatformImplementations {

    @Override
    public final RandomSource defaultPlatformRandom() {
        // A null or 34-and-above value falls through to PlatformThreadLocalRandom.
        Integer sdkVersion = ReflectSdkVersion.sdkVersion;
        // For example, version 33 gets LocalRandom, while 34 gets PlatformThreadLocalRandom.
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            return new LocalRandom();
        }
        return new PlatformThreadLocalRandom();
    }
}
