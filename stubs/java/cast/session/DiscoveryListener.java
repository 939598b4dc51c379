// Stand-in for Google Cast internals (a binder interface, DiscoveryListener): a marker.
package cast.session;

public interface DiscoveryListener {
}
