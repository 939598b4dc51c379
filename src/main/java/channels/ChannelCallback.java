package channels;

/**
 * Told when a channel of the live list is chosen.
 */
public interface ChannelCallback {
    void onChannelSelected(int channelId);
}
