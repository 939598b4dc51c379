package channelpage;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.epg.Channel;
import app.epg.ShowTime;

import hu.galbefen.tarrmobiltv.view.TarrImageView;

/**
 * One catch-up row of the channel page; ChannelPageCatchUpView inflates its content and fills it.
 */
public final class CatchUpItemView extends FrameLayout {
    public TarrImageView logoImage;
    public TextView titleText;
    public TextView timeText;
    public Channel channel;
    public ShowTime showTime;
    public OnCatchUpListener listener;

    public CatchUpItemView(Context context) {
        super(context);
    }

    public void setOnCatchUpListener(OnCatchUpListener listener) {
        this.listener = listener;
    }
}
