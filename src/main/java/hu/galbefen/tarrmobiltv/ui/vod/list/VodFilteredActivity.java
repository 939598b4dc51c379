/*
 * Shows the VOD titles of one or more categories passed in the launching intent. The category list
 * sets the toolbar title, and its ids go to a CategoryLoader that runs on the repository's
 * executor. The view model's shows LiveData is observed with an ObserverCallback bound to this
 * activity. Tapping a title opens VodPageActivity with that show.
 */
package hu.galbefen.tarrmobiltv.ui.vod.list;

import app.ui.ClickHandler;
import ui.ViewModelCallback;
import ui.VodFilteredViewModel;
import observers.ObserverCallback;

import vodlist.VodFilteredAdapter;
import vodlist.VodFilteredListener;

import app.epg.VodCategory;
import app.epg.VodShow;

import app.screens.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import repository.Repository;
import tasks.CategoryLoader;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VodFilteredActivity extends BaseActivity implements VodFilteredListener
{
    public static final int DEFAULT_VALUE = 0;

    public VodFilteredAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_filtered);

        final CustomToolbar toolbar = findViewById(R.id.toolbarTitle);
        toolbar.setOnNavigationClick(new ClickHandler(this, 3));

        // groupId falls back to DEFAULT_VALUE (0) when the intent carries no groupId extra.
        final int groupId = getIntent().getIntExtra("groupId", DEFAULT_VALUE);
        // The categorys extra must be present, because its size is read at once. An empty list
        // leaves the toolbar title unchanged.
        final ArrayList<VodCategory> items = (ArrayList<VodCategory>) getIntent().getSerializableExtra("categorys");
        if(items.size() == 1)
            toolbar.setTitle(items.get(0).title);
        else if(items.size() > 1)
            toolbar.setTitle(getString(R.string.several_categories));

        final RecyclerView rvVods = findViewById(R.id.rvTitles);
        // ViewModelProvider returns the same VodFilteredViewModel across configuration changes,
        // which is why shows is created below only while it is still null.
        final VodFilteredViewModel viewModel = (VodFilteredViewModel) new ViewModelProvider(this).get(VodFilteredViewModel.class);
        adapter = new VodFilteredAdapter(true);
        adapter.listener = VodFilteredActivity.this;
        rvVods.setAdapter(adapter);

        // Only the category ids go to the loader; for categories with ids 3 and 7 the list is [3,
        // 7].
        final ArrayList<Integer> ids = new ArrayList<>();
        for(VodCategory category : items)
            ids.add(category.id);

        // load the shows of the selected categories in the background
        if(viewModel.shows == null)
            viewModel.shows = new MutableLiveData();
        final ViewModelCallback callback = new ViewModelCallback(viewModel, 0);
        final Repository store = viewModel.store;
        // The loader gets the repository, the group id, the ids and a ViewModelCallback tied to
        // the view model. It runs on the repository's executor, cast to ExecutorService.
        final CategoryLoader loader = new CategoryLoader(store, groupId, ids, callback);
        ((ExecutorService) store.executor).execute(loader);
        // With this activity as lifecycle owner, the observer is notified only while the activity
        // is started and is removed when it is destroyed.
        viewModel.shows.observe(this, new ObserverCallback(this, 1));
    }

    @Override
    public final void openVodPage(int position)
    {
        // position indexes the adapter's current items list. The show travels as the vod extra,
        // which VodPageActivity reads back with getSerializableExtra.
        final VodShow item = (VodShow) adapter.items.get(position);

        final Intent intent = new Intent(VodFilteredActivity.this, VodPageActivity.class);
        intent.putExtra("vod", item);
        startActivity(intent);
    }
}
