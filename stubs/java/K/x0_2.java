// Stand-in for AndroidX Core (WindowInsetsCompat.Impl, obfuscated as K.x0_2): m isConsumed.
package K;

public class x0_2 {
    public boolean m() {
        return false;
    }
}
