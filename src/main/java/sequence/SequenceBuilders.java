/*
 * Static helpers that build sequences from an iterator or a seed, and collect a sequence into a
 * read-only list.
 */
package sequence;

import collections.IteratorSequence;

import functions.UnaryFunction;

import lambdas.CapturingLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceBuilders extends SequenceBase {
    public static Sequence asSequence(Iterator it) {
        runtime.Checks.requireNotNull("<this>", it);
        Sequence constrainedSequence = new IteratorSequence(it, 1);
        // Wraps the result in ConstrainedSequence unless it already is one.
        return !(constrainedSequence instanceof ConstrainedSequence) ? new ConstrainedSequence(constrainedSequence) : constrainedSequence;
    }

    public static Sequence generateSequence(Object obj, UnaryFunction nextFunction) {
        // A null seed gives the empty sequence. Otherwise mode 3 iterates through
        // GeneratorIterator, with the seed captured in a CapturingLambda and nextFunction held as
        // the predicate.
        return obj == null ? EmptySequence.EMPTY : new FilteringSequence(3, nextFunction, new CapturingLambda(obj, 3));
    }

    public static List toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        java.util.Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // The whole sequence is drained first, so this only returns for a finite sequence.
        return collections.CollectionUtils.optimizeReadOnlyList(arrayList);
    }
}
