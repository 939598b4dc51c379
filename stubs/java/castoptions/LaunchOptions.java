// Stand-in for Google Cast (com.google.android.gms.cast.LaunchOptions).
package castoptions;

public class LaunchOptions {
}
