// Stand-in for ExoPlayer 2 (HlsExtractorFactory, obfuscated as F1.c_2).
package F1;

public class c_2 {
}
