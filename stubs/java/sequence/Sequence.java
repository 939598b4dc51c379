// Stand-in for the Kotlin stdlib's Sequence (kotlin.sequences.Sequence).
package sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
