// Stand-in for Google Cast internals (the analytics event logger's dispatch): sends nothing.
package dispatch;

public final class EventDispatcher {
    public static void dispatch(Object logger, Object event) {
    }
}
