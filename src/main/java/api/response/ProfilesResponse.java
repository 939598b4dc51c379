/*
 * Converts the "profiles" array of a reply into StreamProfile objects, each with an id,
 * resolution, parsed URL, frame rate, bandwidth figures and an audio flag. A JSONException in the
 * loop, such as a missing id or url, stops parsing and returns the profiles built so far.
 */
package api.response;

import android.net.Uri;

import java.util.ArrayList;

import app.epg.StreamProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfilesResponse extends BaseResponse {
    public ProfilesResponse(JSONObject json) {
        super(json);
    }

    public final ArrayList getProfiles() {
        JSONObject json = this.json;
        ArrayList list = new ArrayList();
        try {
            JSONArray profileArray = json.getJSONArray("profiles");
            if (profileArray.length() == 0) {
                return list;
            }
            for (int i = 0; i < profileArray.length(); i++) {
                JSONObject profileJson = profileArray.getJSONObject(i);

                // Defaults kept for audio-only responses or unreadable profile fields
                int frameRate = 20;
                int bandwidth = 700000;
                int averageBandwidth = 638976;
                String resolution = "320x180";

                int audio = 0;
                try {
                    // The type is read from the top-level reply, not the profile, so it applies to
                    // every entry: "ra" sets audio to 1 and keeps the video defaults. Any failure
                    // here keeps defaults for the fields not yet assigned; if bandwidth is not
                    // numeric, the frame rate parsed before it stays.
                    if (json.getString("type").equals("ra")) {
                        audio = 1;
                    } else {
                        frameRate = Integer.parseInt(profileJson.getString("frame_rate"));
                        bandwidth = Integer.parseInt(profileJson.getString("bandwidth"));
                        averageBandwidth = Integer.parseInt(profileJson.getString("average_bandwidth"));
                        resolution = profileJson.getString("resolution");
                    }
                }
                catch (Exception ignored) {}

                list.add(new StreamProfile(profileJson.getString("id"), resolution, Uri.parse(profileJson.getString("url")), frameRate, bandwidth, averageBandwidth, audio));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
