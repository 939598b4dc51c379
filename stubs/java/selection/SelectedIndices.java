// Stand-in for a library set of selected indices (add(int), remove(int)).
package selection;

import java.util.TreeSet;

public class SelectedIndices {
    public final TreeSet<Integer> indices = new TreeSet<>();

    public void add(int index) {
        indices.add(index);
    }

    public void remove(int index) {
        indices.remove(index);
    }
}
