// Stand-in for ExoPlayer's ExoPlayerImplInternal: no members called.
package playback;

public class PlayerInternal {
}
