// Stand-in for the Kotlin stdlib's CollectionsKt (kotlin.collections.CollectionsKt.optimizeReadOnlyList).
package collections;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List optimizeReadOnlyList(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
