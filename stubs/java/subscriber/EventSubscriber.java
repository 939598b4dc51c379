// Stand-in for Firebase components' event Publisher (com.google.firebase.events.Publisher): postEvent = publish.
package subscriber;

import event.AppEvent;

public interface EventSubscriber {
    void postEvent(AppEvent appEvent);
}
