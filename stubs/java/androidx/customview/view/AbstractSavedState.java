// Stand-in for AndroidX CustomView (androidx.customview.view.AbstractSavedState): a view's saved state
// that wraps its parent class's state.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public final Parcelable superState;

    public AbstractSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public AbstractSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
