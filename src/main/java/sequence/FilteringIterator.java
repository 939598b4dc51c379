/*
 * Lazy filtering iterator over the source sequence's elements, driven by the predicate of a
 * FilteringSequence. Mode 0 yields only the elements the predicate rejects. Mode 1 yields the
 * leading elements the predicate accepts and stops at the first one it rejects. The state field is
 * -1 when the next element is not yet computed, 1 when nextItem holds it and 0 once iteration has
 * ended. hasNext and next both compute on demand, so they can be called in any order.
 */
package sequence;

import markers.ReadOnlyMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    public final int mode;
    public Object nextItem;
    public final Sequence source;
    public int state;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.mode = 0;
        this.source = filteringSequence;
        this.iterator = ((Sequence) filteringSequence.sequence).iterator();
        this.state = -1;
    }

    /**
     * The flag only selects this overload for mode 1; its value is never read.
     */
    public FilteringIterator(FilteringSequence filteringSequence, byte flag) {
        this.mode = 1;
        this.source = filteringSequence;
        this.iterator = ((Sequence) filteringSequence.sequence).iterator();
        this.state = -1;
    }

    // Takes the next element only while it still matches the predicate.
    public void computeMatching() {
        // With IS_NULL over null, null, 5, null, this mode yields two nulls and stops at 5 without
        // reading the last element.
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object item = it.next();
            if ((Boolean) ((FilteringSequence) this.source).predicate.invoke(item)) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }
        // Once state is 0 it stays 0, because next throws before resetting it, so later hasNext
        // calls return false without reading the source.
        this.state = 0;
    }

    // Skips elements until one does not match the predicate.
    public void computeNotMatching() {
        int found;
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                found = 0;
                break;
            }
            Object item = it.next();
            FilteringSequence filteringSequence = (FilteringSequence) this.source;
            boolean matches = (Boolean) filteringSequence.predicate.invoke(item);
            // With IS_NULL over null, 5, null, this skips the first null and returns 5; the next
            // call consumes the final null and ends with state 0.
            if (!matches) {
                this.nextItem = item;
                found = 1;
                break;
            }
        }
        this.state = found;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNotMatching();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeMatching();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj;
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNotMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                obj = this.nextItem;
                // Cleared so the iterator keeps no reference to a returned element, while state -1
                // forces a fresh lookup on the next call.
                this.nextItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                obj = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
