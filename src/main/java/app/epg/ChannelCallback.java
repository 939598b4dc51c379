/*
 * Callback interface that receives a single Channel through onChannel.
 */
package app.epg;

public interface ChannelCallback {
    void onChannel(Channel channel);
}
