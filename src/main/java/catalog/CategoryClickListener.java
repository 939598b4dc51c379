/*
 * Any kind but 0 collects, in list order, the VodCategory of each Holder in activity.categories
 * whose checked flag is set, and starts VodFilteredActivity with that list and group id 0.
 */
package catalog;

import android.content.Intent;
import android.view.View;

import app.epg.Holder;
import app.epg.VodCategory;

import hu.galbefen.tarrmobiltv.ui.vod.category.CategoryActivity;
import hu.galbefen.tarrmobiltv.ui.vod.list.VodFilteredActivity;

import java.util.ArrayList;

/**
 * The category picker's buttons: 0 closes it; 1 opens the filtered list with the selected
 * categories.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final int kind;

    public CategoryClickListener(CategoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // An ArrayList is Serializable, so putExtra carries it as a serializable extra.
                final ArrayList<VodCategory> selected = new ArrayList<>();
                for (Object item : activity.categories) {
                    final Holder holder = (Holder) item;
                    // With nothing checked, an empty list is still sent.
                    if (holder.checked) {
                        selected.add((VodCategory) holder.value);
                    }
                }
                final Intent intent = new Intent(activity, VodFilteredActivity.class);
                // The filtered screen must read this exact key, spelled categorys.
                intent.putExtra("categorys", selected);
                // The picker belongs to group 0, all the films.
                intent.putExtra("groupId", 0);
                // The picker is not finished, so going back returns to it with its checks.
                activity.startActivity(intent);
                return;
            }
        }
    }
}
