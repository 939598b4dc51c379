/*
 * Wraps a parsed JSON reply and reads its nested "status" object, keeping the raw JSON for
 * subclasses and returning fallbacks when status fields are missing.
 */
package api.response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse {
   public final JSONObject json;

    public BaseResponse(JSONObject json) {
        this.json = json;
    }

    public final String getStatusMessage() {
        try {
            JSONObject obj = json.getJSONObject("status");
            return obj.getString("message");
        } catch (JSONException e) {
            return "";
        }
    }

    public final int getStatusCode() {
        try {
            JSONObject obj = json.getJSONObject("status");
            return obj.getInt("code");
        } catch (JSONException e) {
            // A missing status object or code reads as 500.
            return 500;
        }
    }
}
