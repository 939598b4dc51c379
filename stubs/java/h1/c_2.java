// Stand-in for datatransport's ClientHealthMetricsStore (obfuscated as h1.c_2).
package h1;

public interface c_2 {
}
