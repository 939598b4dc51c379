// Stand-in for Google Cast (com.google.android.gms.cast.framework.Session, obfuscated as b2.g).
package b2;

public class g {
    public String sessionId = "session-1";
    public boolean connected;
}
