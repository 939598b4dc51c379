/*
 * A serializable VOD title read from JSON, with scalar details, a list of picture strings and a
 * list of VodCategory entries. Scalar keys are required. The two lists are filled in loops whose
 * failures are logged under the tag asd and do not abort construction.
 */
package app.epg;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class VodShow implements Serializable {

    public final String title;
    public final String url;
    public final int ageLimit;
    public final ArrayList pictures;
    public final int id;
    public final String titleOriginal;
    public final int releaseYear;
    public final int runTime;
    public final String type;
    public final String directors;
    public final String actors;
    public final String shortHighlight;
    public final int ord;
    public final ArrayList vodCategories;

    public VodShow(JSONObject jsonObject) throws JSONException {
        this.title = jsonObject.getString("title");
        this.url = jsonObject.getString("url");
        this.ageLimit = jsonObject.getInt("ageLimit");
        this.pictures = new ArrayList();
        // Any exception stops the loop where it happened and keeps the pictures already added; a
        // missing pictures key just leaves the list empty. The array is looked up again on every
        // pass.
        try {
            for (int i = 0; i < jsonObject.getJSONArray("pictures").length(); i++) {
                this.pictures.add(jsonObject.getJSONArray("pictures").getString(i));
            }
        } catch (Exception e) {
            Log.e("asd", "VodShow: pictures.add", e);
        }
        // Scalar reads resume after the pictures loop, so a missing id still throws JSONException
        // even though picture errors were swallowed.
        this.id = jsonObject.getInt("id");
        this.titleOriginal = jsonObject.getString("originalTitle");
        this.releaseYear = jsonObject.getInt("releaseYear");
        this.runTime = jsonObject.getInt("runTime");
        this.type = jsonObject.getString("type");
        this.directors = jsonObject.getString("directors");
        this.actors = jsonObject.getString("actors");
        this.shortHighlight = jsonObject.getString("shortHighlight");
        this.ord = jsonObject.getInt("ord");
        this.vodCategories = new ArrayList();
        // Unlike VodGroup, one bad entry ends the loop: with categories [valid, broken, valid]
        // only the first is kept.
        try {
            for (int i = 0; i < jsonObject.getJSONArray("categories").length(); i++) {
                JSONObject categoryJson = jsonObject.getJSONArray("categories").getJSONObject(i);
                this.vodCategories.add(new VodCategory(categoryJson));
            }
        } catch (Exception e) {
            Log.e("asd", "VodShow: vodCategories.add ", e);
        }
    }

    public final String toString() {
        // Only title, url, ageLimit, id, pictures, titleOriginal, releaseYear and type appear; the
        // other fields and the category list are left out.
        StringBuilder sb = new StringBuilder("VodShow{title='");
        sb.append(this.title);
        sb.append("', url='");
        sb.append(this.url);
        sb.append("', ageLimit=");
        sb.append(this.ageLimit);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", pictures=");
        sb.append(this.pictures);
        sb.append(", titleOriginal='");
        sb.append(this.titleOriginal);
        sb.append("', releaseYear=");
        sb.append(this.releaseYear);
        sb.append(", type='");
        sb.append(this.type);
        sb.append("'}");
        return sb.toString();
    }
}
