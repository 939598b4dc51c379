/*
 * Shows VOD groups as selectable chips and keeps one selected position. A tap first moves the
 * selection and then reports the tapped group, so the highlighted chip and the listener's group
 * stay in step. ChipHolder is an inner class and reads the adapter's items and selected directly.
 */
package vodgroups;

import adapter.ShowTimeAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.VodGroup;

import hu.galbefen.tarrmobiltv.R;

/**
 * The VOD groups as chips; the chosen chip is drawn selected, and a tap tells itemListener.
 */
public final class GroupsAdapter extends ShowTimeAdapter<GroupsAdapter.ChipHolder> {
    public GroupsListener itemListener;
    /**
     * The position of the highlighted chip. It starts at 0, so the first group is drawn selected
     * before any tap.
     */
    public int selected;

    public void setSelected(int position) {
        this.selected = position;
        // The whole list is redrawn so that the old chip loses its selected state and the new one
        // gains it.
        notifyDataSetChanged();
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        holder.titleView.setText(((VodGroup) items.get(position)).title);
        holder.itemView.setSelected(position == selected);
    }

    public final class ChipHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;

        public ChipHolder(View view) {
            super(view);
            // The inflated layout is itself the TextView, so the root view is cast rather than
            // searched.
            this.titleView = (TextView) view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time. itemListener has to be set before the first tap.
            final int position = getAdapterPosition();
            setSelected(position);
            itemListener.bindVodFragment((VodGroup) items.get(position));
        }
    }
}
