/*
 * A serializable thematic category read from one JSON object, with a title, numeric id, slug, two
 * icon strings and a default picture. equals and hashCode both use all six fields, so two
 * instances parsed from matching JSON are equal.
 */
package app.epg;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class Thematic implements Serializable {

    public final String title;
    public final Integer id;
    public final String slug;
    public final String iconOrange;
    public final String iconWhite;
    public final String defaultPic;

    /**
     * Each key is read with a throwing getter, so a missing one aborts construction with
     * JSONException; the JSON keys icon and icon2 fill iconOrange and iconWhite.
     */
    public Thematic(JSONObject jsonObject) throws JSONException {
        this.title = jsonObject.getString("title");
        this.id = Integer.valueOf(jsonObject.getInt("id"));
        this.slug = jsonObject.getString("slug");
        this.iconOrange = jsonObject.getString("icon");
        this.iconWhite = jsonObject.getString("icon2");
        this.defaultPic = jsonObject.getString("defaultPic");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Thematic.class == obj.getClass()) {
            Thematic thematic = (Thematic) obj;
            // title, id and slug are compared with equals, so they must be non-null; the other
            // three go through Objects.equals, which also accepts null.
            if (this.title.equals(thematic.title) && this.id.equals(thematic.id) && this.slug.equals(thematic.slug)) {
                if (Objects.equals(this.iconOrange, thematic.iconOrange)) return Objects.equals(this.iconWhite, thematic.iconWhite) && Objects.equals(this.defaultPic, thematic.defaultPic);
                else return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(title, id, slug, iconOrange, iconWhite, defaultPic);
    }

    public final String toString() {
        // The labels differ from the field names: title prints as thematicName, id as thematicId
        // and slug as thematicSlug.
        StringBuilder sb = new StringBuilder("Thematic{thematicName='");
        sb.append(this.title);
        sb.append("', thematicId=");
        sb.append(this.id);
        sb.append(", thematicSlug='");
        sb.append(this.slug);
        sb.append("', iconOrange='");
        sb.append(this.iconOrange);
        sb.append("', iconWhite='");
        sb.append(this.iconWhite);
        sb.append("', defaultPic='");
        sb.append(this.defaultPic);
        sb.append("'}");
        return sb.toString();
    }
}
