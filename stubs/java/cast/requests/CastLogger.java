// Stand-in for the Cast SDK's Logger (com.google.android.gms.cast.internal.Logger): tag and message format.
package cast.requests;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
