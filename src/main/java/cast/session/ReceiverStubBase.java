/*
 * Base for local ConnectionReceiver stubs, which call RemoteStub with null and 0.
 */
package cast.session;

import binder.RemoteStub;

public abstract class ReceiverStubBase extends RemoteStub implements ConnectionReceiver {
    public static final int RECEIVER_NONE = 0;

    protected ReceiverStubBase() {
        super(null, 0);
    }
}
