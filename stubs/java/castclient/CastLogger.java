// Stand-in for Google Cast (com.google.android.gms.cast.internal.Logger): a tag, formatting and log lines.
package castclient;

import android.util.Log;

public class CastLogger {
    public final String tag;
    public final String prefix;

    public CastLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String format, Object... args) {
        String text = args.length == 0 ? format : String.format(format, args);
        return prefix == null ? text : prefix + text;
    }

    public void b(String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void warn(Throwable throwable, String format, Object... args) {
        Log.w(tag, format(format, args), throwable);
    }
}
