/*
 * Row holder for one VOD category: a horizontal list of its shows, a title text and a more link.
 * The constructor wires the list's adapter to SwitchCallback kind 2, which opens a tapped show,
 * and the more link to ClickHandler kind 1, which opens the filtered list for the category. Both
 * read category and navigator from this holder, so a click before bind finds a null category.
 */
package app.ui;

import navigation.MainNavigationHelper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.epg.VodCategory;
import adapter.BaseViewHolder;
import vodlist.VodFilteredAdapter;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

public final class VodRowHolder extends BaseViewHolder {
    public VodCategory category;
    public final MainNavigationHelper navigator;
    public final TextView subtitleView;
    public final TextView titleView;

    public final VodFilteredAdapter rowAdapter;

    public VodRowHolder(View view, MainNavigationHelper helper) {
        super(view);
        this.navigator = helper;
        RecyclerView rv = view.findViewById(R.id.rv_vod);
        this.titleView = view.findViewById(R.id.vod_row_more_textview);
        this.subtitleView = view.findViewById(R.id.vod_row_title_textView);

        VodFilteredAdapter adapter = new VodFilteredAdapter(false);
        this.rowAdapter = adapter;

        adapter.listener = new SwitchCallback(this, 2);
        rv.setLayoutManager(new LinearLayoutManager( 0));
        rv.setAdapter(adapter);

        this.titleView.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void bind(Object value) {
        VodCategory vod = (VodCategory) value;

        List shownItem = vod.vodShows;

        this.rowAdapter.setItems(shownItem);
        this.category = vod;

        TextView textView = this.subtitleView;
        textView.setText(vod.title);
        // Eight is View.GONE: a category with 10 items hides the more link, and one with 11 or
        // more shows it.
        int n = vod.itemCount < 11? 8: View.VISIBLE;

        this.titleView.setVisibility(n);
    }
}
