// Stand-in for Google Cast (the cast framework's Logger, obfuscated as f2.b_2): tag a, format c, warning a.
package f2;

import android.util.Log;

public class b_2 {
    public final String a;

    public b_2(String tag) {
        this.a = tag;
    }

    public String c(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }

    public void a(Throwable throwable, String format, Object... args) {
        Log.w(a, c(format, args), throwable);
    }
}
