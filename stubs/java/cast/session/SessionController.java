// Stand-in for Google Cast internals (a binder interface, SessionController): a marker.
package cast.session;

public interface SessionController {
}
