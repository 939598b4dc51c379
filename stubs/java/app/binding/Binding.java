// Stand-in for a Firebase components handler interface (com.google.firebase.inject.Deferred.DeferredHandler role): no members called.
package app.binding;

public interface Binding {
}
