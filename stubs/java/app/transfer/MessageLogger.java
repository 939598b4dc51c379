// Stand-in for the Cast SDK's logger (obfuscated as app.transfer.MessageLogger): a tag and a formatter.
package app.transfer;

import java.util.Locale;

public class MessageLogger {
    public String tag;

    public String format(String message, Object[] args) {
        return String.format(Locale.ROOT, message, args);
    }
}
