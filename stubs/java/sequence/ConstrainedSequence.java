// Stand-in for the Kotlin stdlib's ConstrainedOnceSequence (kotlin.sequences.ConstrainedOnceSequence):
// the wrapped sequence may be iterated once.
package sequence;

import java.util.Iterator;

public final class ConstrainedSequence implements Sequence {
    private Sequence sequence;

    public ConstrainedSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        Sequence s = this.sequence;
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.sequence = null;
        return s.iterator();
    }
}
