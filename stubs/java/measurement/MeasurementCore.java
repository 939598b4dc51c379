// Stand-in for Play-services measurement's core singleton (zzhy role): holds the logger.
package measurement;

import android.content.Context;

public class MeasurementCore {
    private static MeasurementCore instance;

    public final MeasurementLogger logger = new MeasurementLogger();

    public static synchronized MeasurementCore getInstance(Context context, Object params, Object initTime) {
        // All three arguments are ignored, whereas Play services builds the core from them.
        if (instance == null) {
            instance = new MeasurementCore();
        }
        return instance;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
