// Stand-in for Play services (com.google.android.gms.common.api.internal.RemoteCall, obfuscated as k2.l_2).
package k2;

public interface l_2 {
    void A(Object client, Object completionSource);
}
