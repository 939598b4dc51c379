// Stand-in for the Cast SDK's client (zzbt role): application-method calls; no device here, nothing is sent.
package cast.session;

import apicalls.TaskSource;

public class CastClient {
    public static void invokeApplicationMethod(CastClient client, String method, TaskSource source) {
    }
}
