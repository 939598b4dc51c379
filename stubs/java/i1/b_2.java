// Stand-in for datatransport's SQLiteEventStore.Function (obfuscated as i1.b_2).
package i1;

public interface b_2 {
    Object apply(Object input);
}
