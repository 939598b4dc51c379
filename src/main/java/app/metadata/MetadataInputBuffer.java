/*
 * Decoder input buffer that also carries a subsample time offset.
 */
package app.metadata;

public final class MetadataInputBuffer extends o1.DecoderInputBuffer {
    public long subsampleOffsetUs;

    public MetadataInputBuffer(int i) {
        super(i);
    }
}
