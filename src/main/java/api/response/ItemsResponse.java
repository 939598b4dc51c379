/*
 * Reply with a public items list that the constructor never assigns, so it starts null.
 */
package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ItemsResponse extends BaseResponse {
    public ArrayList items;

    public ItemsResponse(JSONObject json) {
        super(json);
    }
}
