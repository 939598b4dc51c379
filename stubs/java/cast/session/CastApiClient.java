// Stand-in for the Cast SDK's API client (com.google.android.gms.cast internal CastClient wrapper): its client.
package cast.session;

public class CastApiClient {
    public Object client;
}
