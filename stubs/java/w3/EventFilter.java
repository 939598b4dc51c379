// Stand-in for Firebase Analytics connector internals (com.google.firebase.analytics.connector.internal.zzc):
// the origins, event names and parameter keys that may not be logged from outside.
package w3;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import p3.IndexedList;

public final class EventFilter {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("fiam", "crash"));
    public static final Set<String> blockedEventNames = new HashSet<>(Arrays.asList("_ae", "_ar", "_iap", "_ug"));
    public static final IndexedList blockedParamKeys = new IndexedList("_e", "_err", "_o", "_r", "_si");
}
