// Stand-in for Guava's UnmodifiableListIterator (obfuscated as app.collections.SnapshotIterator).
package app.collections;

import java.util.List;

public final class SnapshotIterator {
    private final List<Object> elements;
    private int index;

    SnapshotIterator(List<Object> elements, int index) {
        this.elements = elements;
        this.index = index;
    }

    public boolean hasNext() {
        return index < elements.size();
    }

    /**
     * Past the end this throws IndexOutOfBoundsException, not NoSuchElementException.
     */
    public Object next() {
        return elements.get(index++);
    }
}
