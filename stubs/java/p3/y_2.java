// Stand-in for Guava (ImmutableMap, obfuscated as p3.y_2).
package p3;

public class y_2 {
}
