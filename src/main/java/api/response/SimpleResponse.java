package api.response;

import org.json.JSONObject;

/**
 * Adds nothing; status comes from the inherited BaseResponse accessors.
 */
public final class SimpleResponse extends BaseResponse {
    public SimpleResponse(JSONObject json) {
        super(json);
    }
}
