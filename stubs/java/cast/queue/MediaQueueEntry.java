// Stand-in for the Cast SDK's MediaQueueItem: media, item id, autoplay and timing values.
package cast.queue;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaQueueEntry {
    public MediaInfo media;
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;
    public long[] activeTrackIds;
    public JSONObject customData;

    public MediaQueueEntry(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    public MediaQueueEntry(JSONObject json) throws JSONException {
        // Only stores the object as custom data; Cast's MediaQueueItem parses media, id, autoplay
        // and times from it.
        this.customData = json;
    }
}
