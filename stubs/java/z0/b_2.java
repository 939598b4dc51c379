// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory (obfuscated as z0.b_2).
package z0;

public interface b_2 {
    c_2 b(a_2 configuration);
}
