package app.filter;

import adapter.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import app.epg.Holder;
import app.epg.Thematic;
import app.epg.VodCategory;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

/**
 * A checkable tile of a VodCategory or a Thematic, wrapped in a Holder whose checked flag is the
 * tile's state: white icon on the selected tile when set, orange icon on the plain tile when not.
 * ClickHandler (kind 2 categories, 21 thematics) flips it.
 */
public final class PosterRow extends BaseViewHolder {
    public final TarrImageView posterView;
    public final TextView titleView;
    public Holder holder;

    public PosterRow(View view) {
        super(view);
        this.posterView = view.findViewById(R.id.poster_image);
        this.titleView = view.findViewById(R.id.poster_title);
    }

    @Override
    public void bind(Object item) {
        this.holder = (Holder) item;
        final String title;
        final String iconWhite;
        final String iconOrange;
        if (holder.value instanceof VodCategory) {
            final VodCategory category = (VodCategory) holder.value;
            title = category.title;
            iconWhite = category.iconWhite;
            iconOrange = category.iconOrange;
        } else {
            final Thematic thematic = (Thematic) holder.value;
            title = thematic.title;
            iconWhite = thematic.iconWhite;
            iconOrange = thematic.iconOrange;
        }
        titleView.setText(title);
        posterView.setImageFromUrl(holder.checked ? iconWhite : iconOrange);
        posterView.setBackgroundResource(holder.checked ? R.drawable.filter_tile_selected : R.drawable.filter_tile);
    }
}
