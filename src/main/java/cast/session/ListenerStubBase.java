/*
 * Base for local StateListener stubs, which call RemoteStub with null and 0.
 */
package cast.session;

import binder.RemoteStub;

public abstract class ListenerStubBase extends RemoteStub implements StateListener {
    public static final int LISTENER_NONE = 0;

    protected ListenerStubBase() {
        super(null, 0);
    }
}
