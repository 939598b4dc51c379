// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (obfuscated as z0.c_2): no members called.
package z0;

public interface c_2 {
}
