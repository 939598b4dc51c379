package app.data;

import java.util.List;

/**
 * Process-wide cache of the VOD groups (request type 18): filled by the first load, read by the
 * later ones and by the category picker.
 */
public final class StreamCache {
    public static StreamCache instance;
    public List streams;

    public static synchronized StreamCache getInstance() {
        if (instance == null) {
            instance = new StreamCache();
        }
        return instance;
    }
}
