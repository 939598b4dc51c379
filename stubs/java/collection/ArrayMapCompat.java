// Stand-in for AndroidX collection's SimpleArrayMap (androidx.collection.SimpleArrayMap).
package collection;

import java.util.HashMap;

public class ArrayMapCompat extends HashMap {
}
