/*
 * An immutable, serializable record of one stream session, holding its id, type, base Uri, session
 * id and profile list. Equality, hashing and the text form look only at id, type, baseUrl,
 * sessionId and streamProfileList. hasCatchup, region and durationMinutes play no part in any of
 * them.
 */
package app.epg;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StreamSession implements Serializable {

    public final Uri baseUrl;
    public final String sessionId;
    public final int type;
    public final int id;
    public final List streamProfileList;
    public final boolean hasCatchup;
    public final String region;
    public final int durationMinutes;

    /**
     * The given list is stored as is, so later changes to it show through streamProfileList.
     */
    public StreamSession(int id, int type, String sessionId, Uri baseUrl, ArrayList streamProfileList,
            boolean hasCatchup, String region, int durationMinutes) {

        this.baseUrl = baseUrl;
        this.sessionId = sessionId;
        this.type = type;
        this.id = id;
        this.streamProfileList = streamProfileList;
        this.hasCatchup = hasCatchup;
        this.region = region;
        this.durationMinutes = durationMinutes;
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj != null && StreamSession.class == obj.getClass()) {
                StreamSession streamSession = (StreamSession) obj;
                // baseUrl and sessionId must be non-null here, since equals is called on them; the
                // profile list may be null because Objects.equals handles it.
                if (this.id != streamSession.id
                  || this.type != streamSession.type
                  || !this.baseUrl.equals(streamSession.baseUrl)
                  || !this.sessionId.equals(streamSession.sessionId)
                  || ! Objects.equals(this.streamProfileList, streamSession.streamProfileList)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {

        // type 0 hashes as null, every other type as its zero-based ordinal
        Integer hastType = this.type==0 ? null : this.type-1;

        return Objects.hash(hastType, this.id, this.baseUrl, this.sessionId, this.streamProfileList);
    }

    public final String toString() {
        int i = this.type;
        // Types 1, 2 and 3 print as LIVE, CATCHUP and VOD; any other value prints the text null.
        String string = i != 1 ? i != 2 ? i != 3 ? "null" : "VOD" : "CATCHUP" : "LIVE";
        StringBuilder sb = new StringBuilder("StreamSession{type=");
        sb.append(string);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", sessionId='");
        sb.append(this.sessionId);
        sb.append("', streamProfileList=");
        sb.append(this.streamProfileList);
        sb.append('}');
        return sb.toString();
    }
}
