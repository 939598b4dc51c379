// Stand-in for a library helper that LostConnectionActivity's inlined LocalBroadcastManager code calls
// on a receiver record: check(Object) only reads it.
package base;

public final class StringUtils {
    private StringUtils() {
    }

    public static void check(Object record) {
    }
}
