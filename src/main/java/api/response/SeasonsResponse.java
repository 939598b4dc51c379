package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SeasonsResponse extends BaseResponse {
    /**
     * Never assigned here, so it stays null until set from outside.
     */
    public ArrayList seasons;

    public SeasonsResponse(JSONObject json) {
        super(json);
    }
}
