/*
 * Parcelable metadata item that by default carries no nested format or bytes and adds nothing to a
 * MediaMetadataBuilder.
 */
package app.metadata;

import android.os.Parcelable;

import l1.Format;
import l1.MediaMetadataBuilder;

public interface MetadataEntry extends Parcelable {
    default byte[] getEntryData() {
        return null;
    }

    default void populateMediaMetadata(MediaMetadataBuilder builder) {
    }

    default Format getFormat() {
        return null;
    }
}
