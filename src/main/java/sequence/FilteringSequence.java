/*
 * Lazy sequence whose iteration strategy is chosen by mode; the mode, the predicate and the source
 * are fixed at construction.
 */
package sequence;

import functions.UnaryFunction;

import transform.MappingIterator;

import java.util.Iterator;

public final class FilteringSequence implements Sequence {
    public final Object sequence;
    // Selects the iterator: 0 and 1 use FilteringIterator, 2 and 3 their own iterators.
    public final int mode;
    public final UnaryFunction predicate;

    public FilteringSequence(int mode, UnaryFunction predicate, Object sequence) {
        this.mode = mode;
        this.sequence = sequence;
        this.predicate = predicate;
    }

    /**
     * Wraps another sequence in mode 0 with IS_NULL, so iterating it yields only non-null
     * elements; for example, a, null, b gives a, b.
     */
    public FilteringSequence(FilteringSequence sequence) {
        this.mode = 0;
        IsNullPredicate isNull = IsNullPredicate.IS_NULL;
        this.sequence = sequence;
        this.predicate = isNull;
    }

    @Override // sequence.Sequence
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new FilteringIterator(this, (byte) 0);
            case 2:
                return new MappingIterator(this);
            // Any mode other than 0, 1 or 2 uses GeneratorIterator.
            default:
                return new GeneratorIterator(this);
        }
    }
}
