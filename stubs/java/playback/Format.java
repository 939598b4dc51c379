// Stand-in for ExoPlayer's Format as the DRM pre-acquire step passes it: no members called.
package playback;

public class Format {
}
