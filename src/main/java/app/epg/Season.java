/*
 * Parses a season's id, year, count and list of picture strings from JSON, plus a mutable checked
 * flag that starts false.
 */
package app.epg;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Season implements Serializable {
    public final int id;
    public final int year;
    public final int count;
    public boolean checked;
    public final ArrayList pictures;

    public Season(JSONObject json) throws JSONException {
        this.id = json.getInt("id");
        // title must be present or the constructor throws, but its value is not stored.
        json.getString("title");
        this.pictures = new ArrayList();
        try {
            // Any failure while reading pictures is logged and ends the loop, keeping the strings
            // read so far. A missing array leaves the list empty.
            for (int i = 0; i < json.getJSONArray("pictures").length(); i++) {
                this.pictures.add(json.getJSONArray("pictures").getString(i));
            }
        } catch (Exception e) {
            Log.e("asd", "Season: pictures.add", e);
        }
        // year and count are still required after the pictures step, and either one missing throws
        // JSONException.
        this.year = json.getInt("year");
        this.count = json.getInt("count");
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Season{pictures=");
        sb.append(this.pictures);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", count=");
        sb.append(this.count);
        sb.append("}");
        return sb.toString();
    }
}
