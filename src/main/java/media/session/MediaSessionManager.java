/*
 * Holds a shared lock, a static instance slot, a callbacks map and a pending list; construction
 * hands this manager and the context's main looper to a MessageHandler.
 */
package media.session;

import android.content.Context;
import android.support.v4.media.session.MessageHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaSessionManager {

    public static final Object LOCK = new Object();

    public static MediaSessionManager instance;

    public final HashMap callbacks = new HashMap<>();

    public final ArrayList pending;

    public MediaSessionManager(Context context) {
        new HashMap<>();
        this.pending = new ArrayList<>();
        new MessageHandler(this, context.getMainLooper(), 4);
    }
}
