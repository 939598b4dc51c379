/*
 * Reply holding only the raw JSON and the inherited status accessors, with no further parsing.
 */
package api.response;

import org.json.JSONObject;

public final class EmptyResponse extends BaseResponse {
    public EmptyResponse(JSONObject json) {
        super(json);
    }
}
