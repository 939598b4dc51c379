package channelpage;

/**
 * The channel page's header buttons: play, favourite and share of the channel.
 */
public interface OnChannelPageListener {
    void onPlayClick(int channelId);

    void onFavoriteClick(int channelId);

    void onShareClick(int channelId);
}
