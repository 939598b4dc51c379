// Stand-in for ExoPlayer's Format as the track-name builder reads it: language, label, role flags.
package mediaformat;

public class TrackFormat {
    public String language;
    public String label;
    public int roleFlags;
}
