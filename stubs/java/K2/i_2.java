// Stand-in for Play services Tasks (TaskCompletionSource, obfuscated as K2.i_2): b sets the result.
package K2;

public class i_2 {
    public final o_2 task = new o_2();

    public void b(Object result) {
        synchronized (task.a) {
            task.e = result;
            task.c = true;
        }
    }
}
