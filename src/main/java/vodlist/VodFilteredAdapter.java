/*
 * Binds VodShow items into poster holders for two screens that differ only in layout, which is
 * chosen once from filtered. Each holder shows the show's title and its first picture URL. A tap
 * hands only the adapter position to listener, so the listener has to read the show from the same
 * list this adapter holds.
 */
package vodlist;

import adapter.ShowTimeAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.VodShow;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

/**
 * Shows as posters with their titles: the filtered list's rows (filtered true) or the posters of a
 * VOD tab row (false). A tap tells listener the show's position.
 */
public final class VodFilteredAdapter extends ShowTimeAdapter<VodFilteredAdapter.PosterHolder> {
    public final boolean filtered;
    public VodFilteredListener listener;

    public VodFilteredAdapter(boolean filtered) {
        this.filtered = filtered;
    }

    @Override
    public PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts need views with ids vod_poster_image and vod_poster_title, because
        // PosterHolder looks up those ids in either layout.
        final int layout = filtered ? R.layout.item_vod_filtered : R.layout.item_vod_poster;
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PosterHolder holder, int position) {
        final VodShow show = (VodShow) items.get(position);
        holder.titleView.setText(show.title);
        // Only the first picture is used. A show with no pictures leaves the image view untouched.
        if (!show.pictures.isEmpty()) {
            holder.posterView.setImageFromUrl((String) show.pictures.get(0));
        }
    }

    public final class PosterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TarrImageView posterView;
        public final TextView titleView;

        public PosterHolder(View view) {
            super(view);
            this.posterView = view.findViewById(R.id.vod_poster_image);
            this.titleView = view.findViewById(R.id.vod_poster_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read when the tap happens, so the position follows changes
            // made since binding. listener must be set before the first tap.
            listener.openVodPage(getAdapterPosition());
        }
    }
}
