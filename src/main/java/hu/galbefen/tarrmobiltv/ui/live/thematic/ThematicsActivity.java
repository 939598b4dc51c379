/*
 * Shows the thematic list screen. It wires the toolbar's navigation and the save button to
 * ThematicsClickListener with codes 0 and 1, attaches a ThematicAdapter to the list and starts a
 * load through ThematicsViewModel. The view model comes from ViewModelProvider, so its thematics
 * live data outlives a rotation, but a new load task is submitted on every onCreate. Results reach
 * the screen through the observer that is registered last.
 */
package hu.galbefen.tarrmobiltv.ui.live.thematic;

import app.screens.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import dispatch.DispatchRunnable;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import repository.Repository;
import observers.ObserverCallback;
import ui.ThematicAdapter;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import tasks.ModelTask;

import thematics.ThematicsClickListener;
import thematics.ThematicsViewModel;

public class ThematicsActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public ThematicAdapter thematicAdapter;
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematics);
        items = new ArrayList<>();

        CustomToolbar toolbar = findViewById(R.id.thematics_toolbar);
        toolbar.setOnNavigationClick(new ThematicsClickListener(this,0));

        Button button = findViewById(R.id.save_button);
        button.setOnClickListener(new ThematicsClickListener(this,1));

        RecyclerView recycleView = findViewById(R.id.thematics_list);
        thematicAdapter = new ThematicAdapter(2);
        recycleView.setAdapter(thematicAdapter);

        ThematicsViewModel thematicsViewModel = (ThematicsViewModel) new ViewModelProvider(this).get(ThematicsViewModel.class);
        // Creates the live data once, then loads the thematics on the view model's executor
        if (thematicsViewModel.thematics == null) {
            thematicsViewModel.thematics = new MutableLiveData();
        }
        ModelTask loadTask = new ModelTask(thematicsViewModel, 12);
        Repository executor = thematicsViewModel.executor;
        DispatchRunnable runnable = new DispatchRunnable(executor, 17, loadTask);
        ((ExecutorService) executor.executor).execute(runnable);
        // Observing after the task is submitted still works, because LiveData hands its latest
        // value to an observer when that observer becomes active. The observer is tied to this
        // activity's lifecycle and is removed on destroy.
        thematicsViewModel.thematics.observe(this, new ObserverCallback(this,6));
    }
}
