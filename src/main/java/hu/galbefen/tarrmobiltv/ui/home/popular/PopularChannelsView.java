/*
 * Shows popular channels in a horizontal list inside an inflated layout, with a separate see-all
 * button. The constructor builds the list and its adapter once, and setPopularChannels later hands
 * each new channel list to that same adapter. Item clicks go to a PopularItemListener built around
 * this view, while setPopularChannelListener only stores the given listener in a public field.
 */
package hu.galbefen.tarrmobiltv.ui.home.popular;

import app.ui.CatchUpAdapter;
import app.ui.ClickHandler;
import app.epg.Channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

import listeners.PopularItemListener;

import homepage.PopularChannelListener;

/**
 * View that shows a list of popular channels on the home page.
 */
public class PopularChannelsView extends FrameLayout {
    /**
     * Created once in the constructor and reused for every list passed to setPopularChannels.
     */
    public final CatchUpAdapter adapter;
    public PopularChannelListener popularChannelListener;

    public PopularChannelsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(getContext(), R.layout.view_popular_channels, this);

        TextView seeAllBtn = findViewById(R.id.seeall_btn);
        seeAllBtn.setOnClickListener(new ClickHandler(this, 20));

        RecyclerView itemList = findViewById(R.id.popular);
        // Items run left to right in a single row; the false argument means the layout is not
        // reversed.
        itemList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new CatchUpAdapter(3);
        adapter.clickListener = new PopularItemListener(this, 9);
        itemList.setAdapter(adapter);
    }

    /**
     * Sets the listener that will handle the clicks on popular channel items.
     */
    public void setPopularChannelListener(PopularChannelListener listener) {
        popularChannelListener = listener;
    }

    /**
     * Sets list of popular channels to show.
     */
    public void setPopularChannels(List<Channel> popularChannels) {
        adapter.setItems(popularChannels);
    }
}
