/*
 * Inflates the groups layout and connects its RecyclerView to a new GroupsAdapter whose item
 * listener is a SwitchCallback bound to this view. A GroupsListener can be stored separately
 * through setVodGroupsListener.
 */
package hu.galbefen.tarrmobiltv.ui.vod.groups;

import app.ui.SwitchCallback;

import vodgroups.GroupsAdapter;
import vodgroups.GroupsListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;

public class VodGroupsView extends FrameLayout
{
    public final GroupsAdapter adapter;

    public VodGroupsView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        inflate(getContext(), R.layout.view_vod_groups, this);

        final RecyclerView recyclerView = findViewById(R.id.rvGroups);
        adapter = new GroupsAdapter();
        // The item listener is set before the adapter is attached, so it is already in place when
        // the list first binds its rows.
        adapter.itemListener = new SwitchCallback(this, 4);
        recyclerView.setAdapter(adapter);
    }

    public GroupsListener mListener;

    public void setVodGroupsListener(GroupsListener listener)
    {
        mListener = listener;
    }
}
