// Stand-in for ExoPlayer's Format as the metadata renderer reads it: crypto type and subsample offset.
package l1;

public class Format {
    public int cryptoType;
    public long subsampleOffsetUs;
}
