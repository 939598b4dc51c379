// Stand-in for Firebase components' LazySet (com.google.firebase.components.LazySet).
package app.typekey;

import java.util.Set;

public final class LazySet {
    public volatile Set values;
    public volatile Set providers;
}
