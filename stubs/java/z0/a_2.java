// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (obfuscated as z0.a_2): b name, c callback.
package z0;

import android.content.Context;

public class a_2 {
    public Context a;
    public String b;
    public U1.h c;
}
