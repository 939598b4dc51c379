/*
 * Parcelable creator that rebuilds a Metadata through its Parcel constructor and makes Metadata
 * arrays of the requested size.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Metadata(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Metadata[i];
    }
}
