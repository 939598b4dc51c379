// Stand-in for ExoPlayer's PlaylistTimeline/MediaSourceList statics read while mapping period ids.
package player;

public final class PlayerCore {
    public static int stateCode;

    private PlayerCore() {
    }
}
