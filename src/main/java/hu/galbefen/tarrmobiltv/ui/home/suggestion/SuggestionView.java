package hu.galbefen.tarrmobiltv.ui.home.suggestion;

import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

import app.guide.ItemClickCallback;
import app.guide.ProgramItemView;

/**
 * Shows a list of current programs on the home page.
 */
public class SuggestionView extends FrameLayout implements ItemClickCallback {
    public ItemClickCallback showClickListener;

    public SuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(getContext(), R.layout.view_suggestions, this);
    }

    /**
     * Only the first non-null listener is kept; later calls are ignored while one is set.
     */
    public void setOnShowClickListener(ItemClickCallback showClickListener) {
        if (this.showClickListener == null) {
            this.showClickListener = showClickListener;
        }
    }

    /**
     * Sets the list of current programs.
     * Channels without any show are skipped; for the others the first show is displayed.
     */
    public void setSuggestions(List<Channel> suggestions) {
        // Rows of an earlier list are removed first, so a repeated list is not shown twice.
        LinearLayout suggestionList = findViewById(R.id.suggestion_list);
        suggestionList.removeAllViews();
        for (Channel suggestion : suggestions) {
            // Only the first show of each channel is displayed, so a channel needs at least one.
            if (suggestion.showTimes.size() == 0) continue;
            ProgramItemView item = new ProgramItemView(getContext());
            item.setShowClickListener(this);
            item.bind(suggestion, (ShowTime) suggestion.showTimes.get(0));
            suggestionList.addView(item);
        }
    }

    @Override
    public final void onChannelClick(Channel channel) {
        // Clicks before a listener is set are dropped.
        if (showClickListener != null) showClickListener.onChannelClick(channel);
    }

    @Override
    public final void onProgramClick(Channel channel, ShowTime st) {
        if (showClickListener != null) showClickListener.onProgramClick(channel, st);
    }
}
