package livetv;

import androidx.lifecycle.Observer;

import hu.galbefen.tarrmobiltv.ui.live.LiveFragment;

import java.util.List;

/**
 * Kind 0 shows the day's programs in the list; kind 1 shows the channels in the grid.
 */
public final class LiveObserver implements Observer {
    public final LiveFragment fragment;
    public final int kind;

    public LiveObserver(LiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.listAdapter.setItems((List) value);
                return;
            default:
                fragment.gridAdapter.setItems((List) value);
        }
    }
}
