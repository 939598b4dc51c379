// Stand-in for Play-services measurement's switch map from log level ordinal to case.
package measurement;

public final class LogLevelSwitchMap {
    public static final int[] CASES = {1, 2, 3, 4, 5};

    private LogLevelSwitchMap() {
    }
}
