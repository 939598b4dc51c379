/*
 * Declares the two int-producing methods; DEFAULT comes from the platform implementation, and
 * SERIALIZABLE_INSTANCE forwards to it.
 */
package random;

public abstract class RandomSource {

    public static final RandomDelegate SERIALIZABLE_INSTANCE = new RandomDelegate();

    public static final RandomSource DEFAULT = platform.Platform.IMPLEMENTATION.defaultRandom();

    public abstract int nextInt();

    public abstract int nextBoundedInt();
}
