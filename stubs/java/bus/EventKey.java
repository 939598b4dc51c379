// Stand-in for Firebase components' event type key: no members called.
package bus;

public class EventKey {
}
