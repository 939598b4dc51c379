/*
 * Keeps one SessionProxy in a final field and a shared CastLogger tagged DiscoveryManager.
 */
package cast.session;

import castclient.CastLogger;

public final class DiscoveryHolder {
    public static final CastLogger LOG = new CastLogger("DiscoveryManager", null);
    public final SessionProxy manager;

    public DiscoveryHolder(SessionProxy sessionProxy) {
        this.manager = sessionProxy;
    }
}
