package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class OptionsResponse extends BaseResponse {
    /**
     * Never assigned here, so it stays null until set from outside.
     */
    public ArrayList options;

    public OptionsResponse(JSONObject json) {
        super(json);
    }
}
