// Stand-in for Google Cast (the cast options' analytics part).
package castoptions;

public class AnalyticsOptions {
}
