/*
 * Builds a serializable banner from a JSON object by reading id, text, title, picture, link and
 * the integer can_block. A missing key makes getString or getInt throw JSONException, so a partial
 * object fails construction.
 */
package app.epg;

import android.net.Uri;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Banner implements Serializable {
    public final String text;
    public final String title;
    public final String picture;
    public final String link;
    public final int canBlock;
    public final String id;

    public Banner(JSONObject json) throws JSONException {
        this.id = json.getString("id");
        this.text = json.getString("text");
        this.title = json.getString("title");
        this.picture = json.getString("picture");
        this.link = json.getString("link");
        this.canBlock = json.getInt("can_block");
        // The Uri.parse result is discarded, so picture is kept only as the raw string.
        if (picture != "")
            Uri.parse(this.picture);
    }
}
