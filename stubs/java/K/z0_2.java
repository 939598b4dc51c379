// Stand-in for AndroidX Core (WindowInsetsCompat, obfuscated as K.z0_2): a the implementation, d top inset.
package K;

public class z0_2 {
    public final x0_2 a = new x0_2();
    public int top;

    public int d() {
        return top;
    }
}
