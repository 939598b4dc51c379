// Stand-in for the Kotlin stdlib's TransformingSequence iterator (kotlin.sequences.TransformingSequence).
package transform;

import java.util.Iterator;

import sequence.FilteringSequence;
import sequence.Sequence;

/**
 * Maps each element of the wrapped sequence through source.predicate as next() asks.
 */
public final class MappingIterator implements Iterator {
    private final FilteringSequence source;
    private final Iterator iterator;

    public MappingIterator(FilteringSequence source) {
        this.source = source;
        this.iterator = ((Sequence) source.sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return source.predicate.invoke(iterator.next());
    }
}
