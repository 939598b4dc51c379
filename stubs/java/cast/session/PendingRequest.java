// Stand-in for a Cast SDK request waiting for the receiver's answer (obfuscated as
// cast.session.PendingRequest): it can be sent again.
package cast.session;

public class PendingRequest {
    public void resend() {
    }
}
