/*
 * Keeps one process-wide manager that creates a player state and a reminder storage on first use
 * and returns the same objects afterwards. It also posts app events to the event bus handler and
 * removes events from the receiver registered under a key. Its collaborators sit in untyped fields
 * and are cast where they are used. subscriptionHelper is cast to PlayerState in
 * getSubscriptionHelper and to EventKey in removeEvent.
 */
package app.epg;

import app.common.ReminderStorage;

import dispatch.EventRunnable;

import event.AppEvent;

import player.PlayerState;

import bus.EventBus;
import bus.EventKey;
import bus.EventReceiver;

import subscriber.EventSubscriber;

public final class AppManager implements EventSubscriber {
    public static AppManager instance;
    public static boolean enabled = true;
    public static String cookieName;
    public static String cookieValue;
    public static Epg epg;
    public Object eventBus;
    public Object reminderStorage;
    public Object subscriptionHelper;
    public Object sessionState;
    public Object extra;
    public boolean ready;
    public boolean loggedIn;
    public boolean registered;
    public Object currentChannel;
    public Object imageLoader;

    /**
     * The event is not handled here. It is wrapped in an EventRunnable with the argument 7 and
     * posted to the bus handler to run later. eventBus must be set first, or the cast chain throws
     * NullPointerException.
     */
    @Override
    public void postEvent(AppEvent appEvent) {
        ((EventBus) this.eventBus).handler.post(new EventRunnable(7, this, appEvent, false));
    }

    /**
     * The null check and the creation happen under the class lock, so concurrent first calls
     * receive the same instance. Re-entering the lock already held by the synchronized method is
     * allowed.
     */
    public static synchronized AppManager getInstance() {
        AppManager appManager;
        synchronized (AppManager.class) {
            if (instance == null) {
                instance = new AppManager();
            }
            appManager = instance;
        }
        return appManager;
    }

    public PlayerState getSubscriptionHelper() {
        // The first call stores a new PlayerState with active set to false; later calls return
        // that same object.
        if (((PlayerState) this.subscriptionHelper) == null) {
            PlayerState playerState = new PlayerState();
            playerState.active = false;
            this.subscriptionHelper = playerState;
        }
        return (PlayerState) this.subscriptionHelper;
    }

    public ReminderStorage getReminderStorage() {
        if (((ReminderStorage) this.reminderStorage) == null) {
            this.reminderStorage = new ReminderStorage();
        }
        return (ReminderStorage) this.reminderStorage;
    }

    public void removeEvent(AppEvent appEvent) {
        // Looks up the receiver in the bus listeners map, using the object in subscriptionHelper
        // as the key. If no receiver is found, the call does nothing.
        EventReceiver eventReceiver = (EventReceiver) ((EventBus) this.eventBus).listeners.get((EventKey) this.subscriptionHelper);
        if (eventReceiver != null) {
            eventReceiver.remove(appEvent);
        }
    }
}
