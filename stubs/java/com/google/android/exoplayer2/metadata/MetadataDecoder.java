// Stand-in for ExoPlayer's MetadataDecoder (com.google.android.exoplayer2.metadata.MetadataDecoder).
package com.google.android.exoplayer2.metadata;

import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer buffer);
}
