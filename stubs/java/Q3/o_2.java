// Stand-in for datatransport's dropped-events cursor reader lambda (obfuscated as Q3.o_2); plain body.
package Q3;

import java.util.HashMap;

public final class o_2 implements i1.b_2 {
    public final h1.j_2 eventStore;
    public final HashMap map;
    public final y_2 collector;
    public final int kind;

    public o_2(h1.j_2 eventStore, HashMap map, y_2 collector, int kind) {
        this.eventStore = eventStore;
        this.map = map;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
