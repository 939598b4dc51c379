package api.response;

import java.util.ArrayList;

import org.json.JSONObject;

public final class StreamsResponse extends BaseResponse {
    /**
     * Never assigned here, so it stays null until set from outside.
     */
    public ArrayList streams;

    public StreamsResponse(JSONObject json) {
        super(json);
    }
}
