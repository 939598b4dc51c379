// Stand-in for ExoPlayer's MediaLoadData: no members called.
package app.media;

public class MediaLoadData {
}
