// Stand-in for AndroidX core's InputContentInfoCompat (obfuscated as S3.c_2): u the implementation.
package S3;

public class c_2 {
    public P.g u;
}
