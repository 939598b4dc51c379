package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base list adapter: it shows the rows of items; setItems replaces them and redraws.
 */
public abstract class ShowTimeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List items = new ArrayList();

    /**
     * A null list shows no rows.
     */
    public void setItems(List items) {
        this.items = items != null ? items : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
