/*
 * Saved view state that adds one visibility flag after the superclass data.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

import androidx.customview.view.AbstractSavedState;

public final class SavedState extends AbstractSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(5);
    public boolean isVisible;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // This read must follow the superclass read, matching the order writeToParcel writes in;
        // only the value 1 means true.
        this.isVisible = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.isVisible ? 1 : 0);
    }

    /**
     * State built from a Parcelable leaves isVisible false until it is set.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
