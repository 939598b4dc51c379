// Stand-in for Google Cast (com.google.android.gms.cast.framework.Session).
package com.google.android.gms.cast.framework;

public class Session {
    public String sessionId = "session-1";
    public boolean connected;
}
