// Stand-in for ExoPlayer's MetadataDecoder (com.google.android.exoplayer2.metadata.MetadataDecoder).
package S0;

import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

public interface MathUtils {
    Metadata decode(MetadataInputBuffer buffer);
}
