// Stand-in for Google Cast (com.google.android.gms.cast.MediaSeekOptions, obfuscated as a2.p_2).
package a2;

public class p_2 {
    public final long position;

    public p_2(long position) {
        this.position = position;
    }
}
