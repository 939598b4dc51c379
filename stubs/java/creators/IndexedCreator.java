// Stand-in for AndroidX / Material (an R8-merged Parcelable.ClassLoaderCreator, under the name
// creators.IndexedCreator): kind 5, the only kind built, creates ui.state.SavedState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import ui.state.SavedState;

public class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
