// Stand-in for the support library's media-session callback handler (android.support.v4.media.session message Handler):
// a Handler on the given looper; no message is handled here.
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

public final class MessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    public MessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
