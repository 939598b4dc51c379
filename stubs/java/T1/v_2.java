// Stand-in for ExoPlayer 2 (DefaultHttpDataSource.Factory, obfuscated as T1.v_2): keeps the user agent.
package T1;

public class v_2 {
    public final int kind;
    public final boolean flag;
    public String w;

    public v_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
