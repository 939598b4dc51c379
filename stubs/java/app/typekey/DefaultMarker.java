// Stand-in for Firebase components' Unqualified marker (com.google.firebase.components.Qualified.Unqualified).
package app.typekey;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
