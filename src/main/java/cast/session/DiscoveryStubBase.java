/*
 * Base for local DiscoveryListener stubs, which call RemoteStub with null and 0.
 */
package cast.session;

import binder.RemoteStub;

public abstract class DiscoveryStubBase extends RemoteStub implements DiscoveryListener {
    public static final int DISCOVERY_NONE = 0;

    protected DiscoveryStubBase() {
        super(null, 0);
    }
}
