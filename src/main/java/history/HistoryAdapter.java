package history;

import channellist.ChannelListAdapter;

/**
 * The guide's recently watched channels, shown as channel tiles.
 */
public final class HistoryAdapter extends ChannelListAdapter {
    public HistoryAdapter() {
        super(1);
    }
}
