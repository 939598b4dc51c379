/*
 * Provides an overlay channel picker: a search field filters a channel list, and choosing a
 * channel hides the keyboard, clears the search, hides the overlay and hands the channel to the
 * registered ChannelCallback. The view is its own text watcher, editor-action listener and the
 * adapter's select listener, so typing and selection both route through its methods into the one
 * ChannelAdapter. A choice reaches a caller only after setOnChannelClick; without it the overlay
 * still closes.
 */
package hu.galbefen.tarrmobiltv.player.view.live;

import app.ui.ClickHandler;

import app.epg.Channel;
import app.epg.ChannelCallback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

import selection.ChannelSelectListener;
import adapter.ChannelAdapter;

public class ChannelNavigationView extends FrameLayout implements ChannelSelectListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Kept from the constructor so hideAndSelect can reach the input-method service.
     */
    public final Context context;
    public ChannelCallback channelClickListener;
    public final EditText searchField;
    public final ChannelAdapter channelAdapter;

    public ChannelNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        // The layout is inflated into this frame first; every findViewById below depends on it.
        View.inflate(context, R.layout.view_channel_navigation, this);
        RecyclerView recycler = findViewById(R.id.channel_list);
        TextView closeBtn = findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new ClickHandler(this, 13));


        searchField = findViewById(R.id.e_search);
        searchField.addTextChangedListener(this);
        searchField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        searchField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        searchField.setOnEditorActionListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        channelAdapter = new ChannelAdapter(1);
        recycler.setAdapter(channelAdapter);
        // Registering this view as select listener sends both adapter callbacks, chosen and
        // selected, into hideAndSelect.
        channelAdapter.selectListener = this;

    }

    /**
     * Order matters: clearing the text fires onTextChanged, which refilters the adapter with an
     * empty string before the view is hidden; the callback runs last and is skipped when no
     * listener is set.
     */
    public final void hideAndSelect(Channel channel) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        searchField.setText("");
        setVisibility(GONE);

        if(channelClickListener != null) channelClickListener.onChannel(channel);
    }

    @Override
    public final void onChannelChosen(Channel channel) {
        hideAndSelect(channel);
    }

    @Override
    public final void onChannelSelected(Channel channel) {
        hideAndSelect(channel);
    }

    public void setOnChannelClick(ChannelCallback callback) {
        this.channelClickListener = callback;
    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = searchField.getText().toString();
        channelAdapter.filter(text);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    @Override
    public final void afterTextChanged(Editable editable) { }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 268435456);
            return true;
        }
        return false;
    }

    /**
     * Hands the list straight to the adapter; the current search text is not passed along with it.
     */
    public void setData(List<Channel> data) {
        if (channelAdapter != null)
            channelAdapter.setItems(data);
    }
}
