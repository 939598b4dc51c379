// Stand-in for ExoPlayer's MediaPeriodId with its window sequence number.
package app.media;

public class MediaPeriodIdWithFlags {
    public final Object periodUid;
    public final long sequenceNumber;

    public MediaPeriodIdWithFlags(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    public MediaPeriodIdWithFlags copyWithPeriodUid(Object newPeriodUid) {
        // Always new; ExoPlayer returns this for an equal uid.
        return new MediaPeriodIdWithFlags(newPeriodUid, sequenceNumber);
    }
}
