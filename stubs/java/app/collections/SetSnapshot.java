// Stand-in for Guava's ImmutableSet.copyOf(...).asList() role (obfuscated as app.collections.SetSnapshot):
// a fixed copy of a set's elements, walked with listIterator.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class SetSnapshot {
    private final ArrayList<Object> elements;

    private SetSnapshot(Collection<?> source) {
        elements = new ArrayList<>(source);
    }

    public static SetSnapshot copyOf(Collection<?> source) {
        return new SetSnapshot(source);
    }

    public SnapshotIterator listIterator(int index) {
        return new SnapshotIterator(elements, index);
    }
}
