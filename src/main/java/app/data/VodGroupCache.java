package app.data;

import java.util.List;

/**
 * Process-wide cache of the VOD groups (request type 18): filled by the first load, read by the
 * later ones and by the category picker.
 */
public final class VodGroupCache {
    public static VodGroupCache instance;
    public List vodGroups;

    public static synchronized VodGroupCache getInstance() {
        if (instance == null) {
            instance = new VodGroupCache();
        }
        return instance;
    }
}
