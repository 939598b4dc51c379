package media;

import androidx.lifecycle.Observer;

import app.epg.VodGroup;

import hu.galbefen.tarrmobiltv.ui.vod.VodFragment;

import java.util.List;

/**
 * The VOD tab's observers; kind picks the branch. 0: the chosen group's category rows go to the
 * row adapter. 1: the VOD groups go to the chips, and the group of the fragment's groupId (else
 * the first) is chosen.
 */
public final class VodObserver implements Observer {
    public final VodFragment fragment;
    public final int kind;

    public VodObserver(VodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        final List list = (List) value;
        switch (kind) {
            case 0: {
                fragment.adapter.setItems(list);
                return;
            }
            default: {
                fragment.groupsView.adapter.setItems(list);
                if (list.isEmpty()) {
                    return;
                }
                int position = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (((VodGroup) list.get(i)).id == fragment.groupId) {
                        position = i;
                    }
                }
                fragment.groupsView.adapter.setSelected(position);
                fragment.groupsView.mListener.bindVodFragment((VodGroup) list.get(position));
                return;
            }
        }
    }
}
