// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal.RemoteCall: accept(client, source)),
// plus the holder's value getter (a Supplier's get) that the same lambda group serves.
package api;

public interface ApiCall {
    void accept(Object client, Object source);

    Object get();
}
