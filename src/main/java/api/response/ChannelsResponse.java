/*
 * Parses the "channels" array into Channel objects at construction and exposes them through the
 * public channels list. An entry that throws JSONException is skipped.
 */
package api.response;

import java.util.ArrayList;

import app.epg.Channel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsResponse extends BaseResponse {
    public ArrayList channels = new ArrayList();

    public ChannelsResponse(JSONObject json) {
        super(json);
        try {
            JSONArray channels = json.getJSONArray("channels");
            ArrayList channelList = new ArrayList();
            for (int i = 0; i < channels.length(); i++) {
                try {
                    JSONObject job = channels.getJSONObject(i);
                    Channel c = Channel.fromJson(job);
                    channelList.add(c);
                } catch (JSONException e) {
                    continue;
                }
            }
            // The list is assigned only after the loop ends, so a missing array or a null json
            // leaves channels as the empty list it was given at declaration.
            this.channels = channelList;
        } catch (JSONException e) {
        } catch (NullPointerException e) {
        }
    }
}
