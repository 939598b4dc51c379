/*
 * Extended channel list reply, parsed exactly as ChannelsResponse parses channels.
 */
package api.response;

import org.json.JSONObject;

public final class ChannelsExtResponse extends ChannelsResponse {
    public ChannelsExtResponse(JSONObject json) {
        super(json);
    }
}
