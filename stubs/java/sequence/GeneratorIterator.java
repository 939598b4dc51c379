// Stand-in for the Kotlin stdlib's GeneratorSequence iterator (kotlin.sequences.GeneratorSequence):
// the seed comes from the sequence's CapturingLambda, each next value from its function, until null.
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import lambdas.CapturingLambda;

public final class GeneratorIterator implements Iterator {
    private final FilteringSequence source;
    private Object nextItem;
    private int state = -2;

    public GeneratorIterator(FilteringSequence source) {
        this.source = source;
    }

    private void calcNext() {
        nextItem = state == -2 ? ((CapturingLambda) source.sequence).invoke() : source.predicate.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
