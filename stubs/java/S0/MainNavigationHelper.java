// Stand-in for Play services measurement (the analytics connector's holder of the measurement API,
// obfuscated as S0.MainNavigationHelper): measurement.
package S0;

public class MainNavigationHelper {
    public Object measurement;
}
