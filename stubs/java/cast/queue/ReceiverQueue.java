// Stand-in for the Cast SDK's receiver queue (obfuscated as cast.queue.ReceiverQueue): the pending requests.
package cast.queue;

import cast.session.PendingRequest;

import java.util.concurrent.CopyOnWriteArrayList;

public class ReceiverQueue {
    public CopyOnWriteArrayList<PendingRequest> items = new CopyOnWriteArrayList<>();
}
