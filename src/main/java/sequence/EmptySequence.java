/*
 * Singleton sequence with no elements, whose iterator is always the shared EmptyIterator instance.
 */
package sequence;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override // sequence.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
