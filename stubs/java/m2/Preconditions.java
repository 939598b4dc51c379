// Stand-in for Play services (com.google.android.gms.common.internal.Preconditions): checkNotNull.
package m2;

public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
