// Stand-in for Play services (com.google.android.gms.common.internal.BaseGmsClient, obfuscated as m2.e_2):
// u returns the connected service interface.
package m2;

public class e_2 {
    public Object service;

    public Object u() {
        return service;
    }
}
