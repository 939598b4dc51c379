// Stand-in for the Cast SDK's media-channel state (obfuscated as app.transfer.ReceiverState): the
// local sequence number, its logger and the sender that holds the receiver queue.
package app.transfer;

public class ReceiverState {
    public long sequenceNumber;
    public MessageLogger logger;
    public Sender sender;

    /** The sender side; `queue` is its receiver queue. */
    public static class Sender {
        public Object queue;
    }
}
