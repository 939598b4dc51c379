// Stand-in for AndroidX emoji2's EmojiEditableFactory: the shared Editable factory.
package text;

import android.text.Editable;

public class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class changeWatcherClass;
}
