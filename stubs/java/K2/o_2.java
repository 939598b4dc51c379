// Stand-in for Play services Tasks (com.google.android.gms.tasks.zzw, the Task implementation, obfuscated as
// K2.o_2): a lock, completion and cancel flags, result and exception. Plain fields.
package K2;

public class o_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
}
