/*
 * Builds view holders for three lists that share one adapter class, choosing the layout and click
 * handling from kind. Binding is the same for all kinds: each item goes to its holder's bind. Kind
 * is fixed at construction, so one adapter serves one list.
 */
package ui;

import adapter.BaseViewHolder;
import adapter.ShowTimeAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.filter.PosterRow;
import app.screens.NewsPageViewHolder;
import app.ui.ClickHandler;

import hu.galbefen.tarrmobiltv.R;

/**
 * Lists items by kind: 0 the category picker's VodCategory tiles and 2 the thematic picker's
 * Thematic rows (checkable, each item a Holder), 1 AppNewsActivity's pages (NewsPageItem).
 */
public final class ThematicAdapter extends ShowTimeAdapter<BaseViewHolder> {
    public final int kind;

    public ThematicAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The switch is on kind, not on viewType, so every row of one adapter gets the same
        // layout. Any kind other than 1 or 2 falls to the category tile.
        switch (kind) {
            case 1:
                return new NewsPageViewHolder(inflater.inflate(R.layout.item_news_page, parent, false));
            case 2: {
                final PosterRow row = new PosterRow(inflater.inflate(R.layout.item_thematic_row, parent, false));
                // Rows and tiles get ClickHandler with different codes (21 and 2), so the same
                // handler class reacts differently to each. News pages get no click listener here.
                row.itemView.setOnClickListener(new ClickHandler(row, 21));
                return row;
            }
            default: {
                final PosterRow tile = new PosterRow(inflater.inflate(R.layout.item_category_tile, parent, false));
                tile.itemView.setOnClickListener(new ClickHandler(tile, 2));
                return tile;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder does the binding, so the adapter never needs the item's type.
        holder.bind(items.get(position));
    }
}
