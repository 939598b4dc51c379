/*
 * A serializable VOD category built from one JSON object. The constructor fills only the final
 * fields, while vodShows starts as an empty list and itemCount at 0. Both of those are non-final
 * and not set by the constructor. With no equals or hashCode, instances compare by identity.
 */
package app.epg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VodCategory implements Serializable {

    public final String title;
    public final String slug;
    public final String view;
    public final int ord;
    public final int vodCount;
    public final int id;
    /**
     * It is initialized before the constructor body runs, so it is not null right after
     * construction.
     */
    public List vodShows = new ArrayList();
    public int itemCount;
    public final String iconOrange;
    public final String iconWhite;

    /**
     * Every key is required, and a missing one throws JSONException. The keys icon and icon2 fill
     * iconOrange and iconWhite.
     */
    public VodCategory(JSONObject jsonObject) throws JSONException {
        this.title = jsonObject.getString("title");
        this.slug = jsonObject.getString("slug");
        this.view = jsonObject.getString("view");
        this.ord = jsonObject.getInt("ord");
        this.vodCount = jsonObject.getInt("vodCount");
        this.id = jsonObject.getInt("id");
        this.iconOrange = jsonObject.getString("icon");
        this.iconWhite = jsonObject.getString("icon2");
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VodCategory{title='");
        sb.append(this.title);
        sb.append("', slug='");
        sb.append(this.slug);
        sb.append("', view='");
        sb.append(this.view);
        sb.append("', ord=");
        sb.append(this.ord);
        sb.append(", vodCount=");
        sb.append(this.vodCount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", vodShows=");
        sb.append(this.vodShows);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", iconOrange='");
        sb.append(this.iconOrange);
        sb.append("', iconWhite='");
        sb.append(this.iconWhite);
        sb.append("'}");
        return sb.toString();
    }
}
