/*
 * Builds a list of earlier shows of a channel that can be watched back, as rows inside a
 * FrameLayout inflated from view_catchup_list. Set the listener with setOnCatchUpListener before
 * calling setUpView, because setUpView hands the stored listener to each row as it creates it.
 * Rows built earlier keep whatever listener was stored at that time.
 */
package hu.galbefen.tarrmobiltv.ui.channel.view;

import app.comparators.CategoryComparator;
import util.DateHelper;

import app.epg.AppManager;
import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hu.galbefen.tarrmobiltv.R;

import channelpage.CatchUpClickListener;
import channelpage.CatchUpItemView;
import channelpage.OnCatchUpListener;

import java.util.ArrayList;
import java.util.Collections;

public class ChannelPageCatchUpView extends FrameLayout {
    /**
     * Set once: setOnCatchUpListener ignores later calls while this is non-null, and setUpView
     * passes it on to every row it builds.
     */
    public OnCatchUpListener catchUpListener;

    public ChannelPageCatchUpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.view_catchup_list, this);
        AppManager.getInstance();
    }

    public void setOnCatchUpListener(OnCatchUpListener listener){
        if (catchUpListener == null) {
            catchUpListener = listener;
        }
    }

    public void setUpView(Channel channel) {
        LinearLayout layout = findViewById(R.id.view_catchup_list_container);
        // The container is cleared even when the channel has no catch-up rights, so rows from a
        // previous channel never stay inside the hidden view.
        layout.removeAllViews();

        if(channel.catchUpRights == 1) {
            setVisibility(VISIBLE);
            ArrayList<ShowTime> catchUpTimeList = new ArrayList<>();
            // Keeps shows whose start is strictly before the current show's start. If a date parse
            // or the current-show lookup throws, the loop stops and the shows collected so far are
            // still used.
            try {
                for (ShowTime s : channel.showTimes) {
                    if (DateHelper.parseDate(s.startTime).getTime() < DateHelper.parseDate(channel.getCurrentShowTime().startTime).getTime()) {
                        catchUpTimeList.add(s);
                    }
                }
            } catch (Exception ignored){}
            Collections.sort(catchUpTimeList, new CategoryComparator(18));
            // i counts added rows from 1, so only the first five shows after sorting get a row;
            // with eight earlier shows, five rows are added.
            int i = 1;
            for (ShowTime showTime : catchUpTimeList) {
                if(i <= 5) {
                    CatchUpItemView item = new CatchUpItemView(getContext());
                    inflate(getContext(), R.layout.view_catchup_item, item);
                    item.logoImage = item.findViewById(R.id.view_catchup_item_image);
                    item.titleText = item.findViewById(R.id.view_catchup_item_title);
                    item.timeText = item.findViewById(R.id.view_catchup_item_subtitle);
                    Button button = item.findViewById(R.id.view_catchup_item_button);
                    button.setOnClickListener(new CatchUpClickListener(item, 0)); // button is clickable
                    item.setOnClickListener(new CatchUpClickListener(item, 1)); // entire view is clickable
                    item.channel = channel;
                    item.showTime = showTime;
                    // If filling an item fails, its title shows the API error string and the row
                    // is still added.
                    try {
                        item.logoImage.setImageFromUrl(channel.logoSmall);
                        item.titleText.setText(showTime.title);
                        item.timeText.setText(DateHelper.formatDate(DateHelper.parseDate(showTime.startTime), "HH:mm")
                                + " - "
                                + DateHelper.formatDate(showTime.getEndTime(), "HH:mm"));
                    } catch (Exception ignored) {
                        item.titleText.setText(R.string.error_api);
                    }
                    item.setOnCatchUpListener(catchUpListener);
                    layout.addView(item);
                    i++;
                }
            }
        } else setVisibility(GONE);

    }
}
