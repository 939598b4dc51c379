// Stand-in for ExoPlayer's LoadEventInfo: no members called.
package app.media;

public class LoadEventInfo {
}
