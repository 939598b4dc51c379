/*
 * Version-two channel list reply, parsed exactly as ChannelsResponse parses channels.
 */
package api.response;

import org.json.JSONObject;

public final class ChannelsV2Response extends ChannelsResponse {
    public ChannelsV2Response(JSONObject json) {
        super(json);
    }
}
