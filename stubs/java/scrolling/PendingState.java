// Stand-in for AndroidX RecyclerView (LinearLayoutManager.SavedState, under the name
// scrolling.PendingState): the anchor position and offset to restore.
package scrolling;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingState implements Parcelable {
    public int anchorPosition = -1;
    public int anchorOffset;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
    }
}
