// Stand-in for Firebase components' OptionalProvider (com.google.firebase.components.OptionalProvider).
package app.typekey;

import deferred.DeferredHandler;
import inject.Provider;

public final class DeferredProvider {
    public static final Provider EMPTY = () -> null;

    public DeferredHandler handler;
    public volatile Provider delegate = EMPTY;
}
