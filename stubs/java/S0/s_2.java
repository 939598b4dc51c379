// Stand-in for ExoPlayer 2 (FilteringHlsPlaylistParserFactory, obfuscated as S0.s_2).
package S0;

import java.util.List;

/**
 * Nothing declared here wraps parsers, but ExoPlayer's class filters each parser from the given
 * factory down to these stream keys.
 */
public class s_2 extends G1.p_2 {
    public final G1.p_2 factory;
    public final int kind;
    public final List streamKeys;

    public s_2(G1.p_2 factory, int kind, List streamKeys) {
        this.factory = factory;
        this.kind = kind;
        this.streamKeys = streamKeys;
    }
}
