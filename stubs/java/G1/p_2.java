// Stand-in for ExoPlayer 2 (HlsPlaylistParserFactory, obfuscated as G1.p_2).
package G1;

public class p_2 {
}
