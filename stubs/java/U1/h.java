// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback (obfuscated as U1.h): no members called.
package U1;

public class h {
}
