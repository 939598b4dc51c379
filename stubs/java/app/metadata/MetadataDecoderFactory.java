// Stand-in for ExoPlayer's MetadataDecoderFactory.DEFAULT: no metadata format is supported here.
package app.metadata;

import com.google.android.exoplayer2.metadata.MetadataDecoder;

import l1.Format;

public interface MetadataDecoderFactory {
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            // Accepts no format, unlike ExoPlayer's, which takes ID3, EMSG, SCTE-35 and ICY.
            return false;
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type");
        }
    };

    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);
}
