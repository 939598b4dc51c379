// Stand-in for Firebase components' per-type receiver set: remove(event).
package bus;

import event.AppEvent;

public interface EventReceiver {
    void remove(AppEvent appEvent);
}
