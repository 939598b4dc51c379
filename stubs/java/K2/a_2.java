// Stand-in for Play services Tasks' Continuation (com.google.android.gms.tasks.Continuation, obfuscated as K2.a_2).
package K2;

public interface a_2 {
    Object f(o_2 task) throws Exception;
}
