// Stand-in for AndroidX collection's LongSparseArray (obfuscated as app.containers.LongKeyedArray):
// values by long key; a removed value is marked DELETED and `garbage` is set.
package app.containers;

public class LongKeyedArray {
    public static final Object DELETED = new Object();

    public Object[] values = new Object[0];
    public boolean garbage;

    public int size() {
        return values.length;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
