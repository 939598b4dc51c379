// Stand-in for Guava (ImmutableList, read by index): a fixed list of values.
package p3;

public class IndexedList {
    public final Object[] values;

    public IndexedList(Object... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public Object get(int index) {
        return values[index];
    }
}
