/*
 * Reads the link and url strings from JSON into an immutable serializable pair.
 */
package app.epg;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Link implements Serializable {
    public final String link;
    public final String url;

    public Link(JSONObject json) throws JSONException {
        this.link = json.getString("link");
        this.url = json.getString("url");
        // ord must be present as an integer or construction fails, but its value is not kept.
        json.getInt("ord");
    }
}
