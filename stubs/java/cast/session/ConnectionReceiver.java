// Stand-in for Google Cast internals (a binder interface, ConnectionReceiver): a marker.
package cast.session;

public interface ConnectionReceiver {
}
