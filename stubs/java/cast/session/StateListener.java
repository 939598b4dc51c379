// Stand-in for Google Cast internals (a binder interface, StateListener): a marker.
package cast.session;

public interface StateListener {
}
