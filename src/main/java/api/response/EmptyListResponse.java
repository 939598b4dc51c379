/*
 * Reply holding only the raw JSON and the inherited status accessors, with no further parsing.
 */
package api.response;

import org.json.JSONObject;

public final class EmptyListResponse extends BaseResponse {
    public EmptyListResponse(JSONObject json) {
        super(json);
    }
}
