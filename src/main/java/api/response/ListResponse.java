/*
 * Reply with a public entries list that the constructor never assigns, so it starts null.
 */
package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ListResponse extends BaseResponse {
    public ArrayList entries;

    public ListResponse(JSONObject json) {
        super(json);
    }

}
