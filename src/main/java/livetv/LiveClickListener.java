package livetv;

import android.view.View;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.live.LiveFragment;

/**
 * The TV guide's buttons: 0 the date button and 2 the date label show or hide the date strip,
 * 1 the thematic filter, 3 switches between the grid and the day's list, 4 collapses or expands
 * the grid.
 */
public final class LiveClickListener implements View.OnClickListener {
    public final LiveFragment fragment;
    public final int kind;

    public LiveClickListener(LiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                boolean shown = fragment.datePickerLayout.getVisibility() == View.VISIBLE;
                fragment.datePickerLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
                return;
            case 1:
                fragment.onThematicButtonClick();
                return;
            case 3:
                if (fragment.isGridView) {
                    fragment.showDateView();
                } else {
                    fragment.showGridView();
                }
                return;
            default:
                fragment.isGridExpanded = !fragment.isGridExpanded;
                fragment.gridView.setVisibility(fragment.isGridExpanded ? View.VISIBLE : View.GONE);
                fragment.clearDateButton.setImageResource(fragment.isGridExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        }
    }
}
