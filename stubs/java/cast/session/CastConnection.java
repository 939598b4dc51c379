// Stand-in for Google Cast internals (the cast session's connection state): plain fields.
package cast.session;

public class CastConnection {
    public static final castclient.CastLogger LOG = new castclient.CastLogger("CastSession", null);

    public Object remote;
    public media.MediaClient mediaClient;
    public com.google.android.gms.internal.cast.K1_2 eventLogger;
}
