// Stand-in for ExoPlayer 2 (DefaultLoadErrorHandlingPolicy, obfuscated as R4.c_2).
package R4;

public class c_2 {
}
