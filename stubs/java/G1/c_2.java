// Stand-in for ExoPlayer 2 (DefaultHlsPlaylistTracker, obfuscated as G1.c_2): plain fields.
package G1;

/**
 * Only stores its arguments; ExoPlayer's tracker also loads playlists.
 */
public class c_2 {
    public final S0.l_2 dataSourceFactory;
    public final R4.c_2 loadErrorHandlingPolicy;
    public final p_2 playlistParserFactory;

    public c_2(S0.l_2 dataSourceFactory, R4.c_2 loadErrorHandlingPolicy, p_2 playlistParserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistParserFactory = playlistParserFactory;
    }
}
