// Stand-in for AndroidX Collection (androidx.collection.ArrayMap, as Firebase's message data): a map that
// also keeps its entry count in the field size.
package maps;

import java.util.HashMap;

public class DataMap extends HashMap<String, String> {
    public int size;

    @Override
    public String put(String key, String value) {
        String previous = super.put(key, value);
        size = super.size();
        return previous;
    }
}
