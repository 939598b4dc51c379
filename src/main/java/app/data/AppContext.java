package app.data;

/**
 * Process-wide cache of the home screen's lists: first the news, second the popular channels,
 * third the suggestions. A null slot is not loaded yet.
 */
public final class AppContext {
    public static AppContext instance;
    public Object first;
    public Object second;
    public Object third;

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }
}
