// Stand-in for Firebase components' Event (com.google.firebase.events.Event): no members called.
package event;

public class AppEvent {
}
