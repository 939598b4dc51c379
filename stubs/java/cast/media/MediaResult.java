// Stand-in for the Cast SDK's RemoteMediaClient.MediaChannelResult (a status with a kind).
package cast.media;

import com.google.android.gms.common.api.Status;

public final class MediaResult {
    public final Status status;
    public final int kind;

    public MediaResult(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }
}
