// Stand-in for Firebase's Deferred.DeferredHandler (com.google.firebase.inject.Deferred.DeferredHandler): no members called.
package deferred;

public interface DeferredHandler {
}
