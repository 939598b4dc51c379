/*
 * Turns the "showtimes" array of a reply into ShowTime objects, each tagged with the id of its
 * nested channel. An entry that fails to parse is logged and skipped, and a missing array yields
 * an empty list.
 */
package api.response;

import android.util.Log;

import java.util.ArrayList;

import app.epg.ShowTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatchUpShowsResponse extends BaseResponse {
    public CatchUpShowsResponse(JSONObject json) {
        super(json);
    }

    public final ArrayList getShows() {
        ArrayList showlist = new ArrayList();
        try {
            JSONArray json = this.json.getJSONArray("showtimes");

            for (int i = 0; i < json.length(); i++) {
                try {
                    JSONObject obj = json.getJSONObject(i);
                    ShowTime showTime = new ShowTime(obj);
                    // The channel id is set after the ShowTime constructor runs, read from the
                    // nested "channel" object; an entry without it throws here and is left out of
                    // the list.
                    showTime.channelId = obj.getJSONObject("channel").getInt("id");
                    showlist.add(showTime);
                } catch (JSONException e) {
                    Log.d("GetCatchUpShowsResponse", "JSONException: " + e.toString());
                    continue;
                }
            }
        } catch (JSONException e) {
            Log.d("GetCatchUpShowsResponse", "JSONException: " + e.toString());
        }
        return showlist;
    }
}
