// Stand-in for Play-services measurement's logger (zzfw role): one channel per level.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel errorChannel = new LogChannel(Log.ERROR);
    public final LogChannel serviceErrorChannel = new LogChannel(Log.ERROR);
    public final LogChannel internalErrorChannel = new LogChannel(Log.ERROR);
    public final LogChannel warningChannel = new LogChannel(Log.WARN);
    public final LogChannel serviceWarningChannel = new LogChannel(Log.WARN);
    public final LogChannel internalWarningChannel = new LogChannel(Log.WARN);
    public final LogChannel infoChannel = new LogChannel(Log.INFO);
    public final LogChannel debugChannel = new LogChannel(Log.DEBUG);
    public final LogChannel verboseChannel = new LogChannel(Log.VERBOSE);
}
