// Stand-in for AndroidX core's MathUtils (androidx.core.math.MathUtils.clamp).
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
