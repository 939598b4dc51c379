// Stand-in for the Kotlin stdlib's Iterator.asSequence lambda (kotlin.sequences.SequencesKt__SequencesKt):
// kind 1 is a sequence over the given iterator.
package collections;

import java.util.Iterator;

import sequence.Sequence;

public final class IteratorSequence implements Sequence {
    public final Iterator iterator;
    public final int kind;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
