// Stand-in for datatransport's SQLiteEventStore (obfuscated as h1.j_2): database access and clock; plain bodies.
package h1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class j_2 implements d, c_2 {
    /** Clock: a() = current time in ms. */
    public interface Clock {
        long a();
    }

    /** EventStoreConfig: d = the event cleanup age in ms. */
    public static class Config {
        public long d;
    }

    public Clock u = System::currentTimeMillis;
    public Config w = new Config();
    public SQLiteDatabase database;

    public static Object n(Cursor cursor, i1.b_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase a() {
        return database;
    }

    public Iterable c(A3.c_2 query) {
        return Collections.emptyList();
    }

    public void h(int count, d1.c_2 reason, String transportName) {
    }
}
