// Stand-in for Play services (GoogleApiAvailabilityLight, obfuscated as i2.f_2): the client version.
package i2;

public class f_2 {
    public static final int a = 12451000;
}
