/*
 * A serializable VOD group read from JSON together with its list of VodCategory entries. Scalar
 * fields are strict. Categories are gathered leniently, so one broken entry does not lose the
 * whole group.
 */
package app.epg;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VodGroup implements Serializable {

    public final ArrayList vodCategories;
    public final String title;
    public final String slug;
    public final int ord;
    public final String logo;
    public final String logoHiRes;
    public final String logoColor;
    public final int vodCount;
    public final int id;

    /**
     * The scalar keys are read first, so a missing one throws JSONException before any category is
     * parsed.
     */
    public VodGroup(JSONObject jsonObject) throws JSONException {
        this.id = jsonObject.getInt("id");
        this.title = jsonObject.getString("title");
        this.slug = jsonObject.getString("slug");
        this.ord = jsonObject.getInt("ord");
        this.logo = jsonObject.getString("logo");
        this.logoHiRes = jsonObject.getString("logoHiRes");
        this.logoColor = jsonObject.getString("logoColor");
        this.vodCount = jsonObject.getInt("vodCount");
        ArrayList arrayList=new ArrayList();

        // If categories is absent or not an array, the outer catch leaves the list empty.
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("categories");
            for (int i = 0; i < jsonArray.length(); i++) {
                // A bad entry is skipped and the loop goes on: with three entries where the second
                // lacks slug, the group ends up with two categories.
                try {
                    JSONObject categoryJson = jsonArray.getJSONObject(i);
                    arrayList.add(new VodCategory(categoryJson));
                } catch (JSONException ignored) {
                }
            }
        } catch (JSONException ignored) {}
        // This is assigned after both catches, so vodCategories is set even when parsing of
        // categories fails.
        this.vodCategories = arrayList;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VodGroup{vodCategories=");
        sb.append(this.vodCategories);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', slug='");
        sb.append(this.slug);
        sb.append("', ord=");
        sb.append(this.ord);
        sb.append(", logo='");
        sb.append(this.logo);
        sb.append("', logoHiRes='");
        sb.append(this.logoHiRes);
        sb.append("', logoColor='");
        sb.append(this.logoColor);
        sb.append("', vodCount=");
        sb.append(this.vodCount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append('}');
        return sb.toString();
    }
}
