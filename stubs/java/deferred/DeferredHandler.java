// Stand-in for Firebase's Deferred.DeferredHandler (com.google.firebase.inject.Deferred.DeferredHandler): takes the provider once it is there.
package deferred;

import inject.Provider;

public interface DeferredHandler {
    void handle(Provider provider);
}
