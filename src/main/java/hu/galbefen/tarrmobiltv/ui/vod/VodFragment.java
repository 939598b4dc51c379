/*
 * Builds the VOD page: a vertical list backed by CatchUpAdapter, a groups view and a header image,
 * all fed by a VodViewModel. It reads the group id from the fragment arguments. It observes the
 * view model's groups and the page data, which is loaded on the data provider's executor. Both
 * results go to VodObserver, with code 0 for groups and 1 for page data.
 */
package hu.galbefen.tarrmobiltv.ui.vod;

import app.ui.CatchUpAdapter;
import media.VodObserver;
import app.ui.SwitchCallback;
import media.VodTask;
import media.VodViewModel;

import dispatch.DispatchRunnable;

import navigation.MainNavigationHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import repository.Repository;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.vod.groups.VodGroupsView;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.util.concurrent.ExecutorService;

public class VodFragment extends Fragment {
    public CatchUpAdapter adapter;
    public VodGroupsView groupsView;
    public VodViewModel viewModel;
    public int groupId;
    public TarrImageView headerImage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vod, container, false);

        headerImage = view.findViewById(R.id.headerImage);
        adapter = new CatchUpAdapter(getContext());
        adapter.mainListener = new MainNavigationHelper(this, 1);

        // Set up the RecyclerView
        RecyclerView vodRecyclerView = view.findViewById(R.id.vodRecyclerView);
        vodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodRecyclerView.setAdapter(adapter);

        // Set up the ViewModel
        viewModel = (VodViewModel) new ViewModelProvider(this)
                .get(VodViewModel.class);

        // Extract the group id from the arguments
        try {
            // If there are no arguments, this throws and the exception is ignored, which leaves
            // groupId at 0.
            groupId = mArguments.getInt("vodgroupid");
        } catch (Exception ignore) {
        }

        // Zero and negative ids collapse to -1. For example, no argument gives 0 and then -1,
        // while 7 is kept.
        if (groupId <= 0)
            groupId = -1;

        // Get the VOD groups and set up the VOD groups view
        viewModel.getGroups(null).observe(getViewLifecycleOwner(), new VodObserver(this, 0));

        // Set up the groups view
        groupsView = view.findViewById(R.id.vodgroupsview);
        groupsView.setVodGroupsListener(new SwitchCallback(this, 0));

        // Load the page data on the provider's executor and observe it
        VodViewModel model = viewModel;
        // pageData is created before the task runs and before it is observed, so observe never
        // receives null. The observers are bound to the view lifecycle, so they detach when the
        // view is destroyed even if the fragment itself survives.
        if (model.pageData == null) {
            model.pageData = new MutableLiveData();
        }
        VodTask task = new VodTask(model, 2);
        Repository provider = model.dataProvider;
        DispatchRunnable runnable = new DispatchRunnable(provider, 18, task);
        ((ExecutorService) provider.executor).execute(runnable);
        model.pageData.observe(getViewLifecycleOwner(), new VodObserver(this, 1));

        return view;
    }
}
