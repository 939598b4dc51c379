/*
 * Base for local SessionController stubs, which call RemoteStub with null and 0.
 */
package cast.session;

import binder.RemoteStub;

public abstract class ControllerStubBase extends RemoteStub implements SessionController {
    public static final int CONTROLLER_NONE = 0;

    protected ControllerStubBase() {
        super(null, 0);
    }
}
