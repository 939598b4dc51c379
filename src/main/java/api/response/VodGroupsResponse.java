package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class VodGroupsResponse extends BaseResponse {
    /**
     * Never assigned here, so it stays null until set from outside.
     */
    public ArrayList vodGroups;

    public VodGroupsResponse(JSONObject json) {
        super(json);
    }
}
