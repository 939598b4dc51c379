// Stand-in for ExoPlayer 2 internals (AudioFocusManager, obfuscated as l1.c_2): plain field and method.
package l1;

public class c_2 {
    public Object c;

    /** abandons audio focus */
    public void a() {
    }
}
