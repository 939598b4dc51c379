// Stand-in for Firebase Installations' registration status in its int form (obfuscated as
// app.status.RegistrationStatus): status codes 1..n and a name for each.
package app.status;

public final class RegistrationStatus {
    /** The first `count` status codes, in order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static String toName(int status) {
        return "STATUS_" + status;
    }
}
