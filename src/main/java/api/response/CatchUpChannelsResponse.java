/*
 * Catch-up channel list reply, parsed exactly as ChannelsResponse parses channels.
 */
package api.response;

import org.json.JSONObject;

public final class CatchUpChannelsResponse extends ChannelsResponse {
    public CatchUpChannelsResponse(JSONObject json) {
        super(json);
    }
}
