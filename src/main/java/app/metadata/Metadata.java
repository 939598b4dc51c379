/*
 * Holds an array of metadata entries and one presentation time, and moves them through a Parcel.
 * Instances built from entries alone get the sentinel time -9223372036854775807, which toString
 * leaves out. Equality and the hash code depend on both the time and the entries, which are
 * compared element by element.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new MetadataCreator();
    public final long presentationTimeUs;
    public final MetadataEntry[] entries;

    /**
     * The given array itself is stored, not a copy, so later changes to it show through this
     * object.
     */
    public Metadata(long presentationTimeUs, MetadataEntry... metadataEntryArr) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = metadataEntryArr;
    }

    public final MetadataEntry getEntry(int i) {
        return this.entries[i];
    }

    public final int getEntryCount() {
        return this.entries.length;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Metadata.class == obj.getClass()) {
            Metadata metadata = (Metadata) obj;
            if (!Arrays.equals(this.entries, metadata.entries) || this.presentationTimeUs != metadata.presentationTimeUs) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the entries' hash times 31, plus the time folded to an int by XOR of its
        // high and low halves. For time 0x1_00000002 the fold is 1 ^ 2 = 3.
        int hashCode = Arrays.hashCode(this.entries) * 31;
        long timeUs = this.presentationTimeUs;
        return ((int) (timeUs ^ (timeUs >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=");
        builder.append(Arrays.toString(this.entries));
        long timeUs = this.presentationTimeUs;
        builder.append(timeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timeUs);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        MetadataEntry[] metadataEntryArr = this.entries;
        // Writes the count, then each entry, then the time. The Parcel constructor below must read
        // them in exactly this order.
        parcel.writeInt(metadataEntryArr.length);
        for (MetadataEntry metadataEntry : metadataEntryArr) {
            parcel.writeParcelable(metadataEntry, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    public Metadata(Parcel parcel) {
        this.entries = new MetadataEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = this.entries;
            if (i >= metadataEntryArr.length) {
                break;
            }
            // Each entry is read with MetadataEntry's class loader, and the time is read last to
            // match writeToParcel.
            metadataEntryArr[i] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
            i++;
        }
        this.presentationTimeUs = parcel.readLong();
    }

    public Metadata(ArrayList arrayList) {
        this((MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
    }

    public Metadata(MetadataEntry... metadataEntryArr) {
        this(-9223372036854775807L, metadataEntryArr);
    }
}
