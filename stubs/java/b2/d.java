// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession, obfuscated as b2.d): a session
// with one remote media client.
package b2;

public class d extends g {
    public final c2.g client = new c2.g(this);

    /** isConnected */
    public boolean a() {
        return connected;
    }

    /** getRemoteMediaClient */
    public c2.g e() {
        return client;
    }
}
