// Stand-in for ExoPlayer's MediaSource.MediaPeriodId: period uid and ad flag.
package app.media;

public class MediaPeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        // ExoPlayer also compares window sequence number and ad indexes; this stub doesn't.
        return java.util.Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(periodUid, adGroupIndex);
    }
}
