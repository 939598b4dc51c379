// Stand-in for Firebase components' event-delivery lambda (kind, publisher, event, flag); plain body.
package dispatch;

import event.AppEvent;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final AppEvent event;
    public final boolean flag;

    public EventRunnable(int kind, Object owner, AppEvent event, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
