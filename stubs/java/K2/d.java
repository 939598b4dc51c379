// Stand-in for Play services Tasks (com.google.android.gms.tasks.OnCompleteListener, obfuscated as K2.d).
package K2;

public interface d {
    void C(o_2 task);
}
