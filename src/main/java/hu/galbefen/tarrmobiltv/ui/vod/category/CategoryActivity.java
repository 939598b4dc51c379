/*
 * Shows the category list: a toolbar and a VOD button that go to CategoryClickListener with codes
 * 0 and 1, and a RecyclerView backed by a ThematicAdapter. The categories are loaded by a
 * DispatchTask on the view model's provider executor. They are delivered through categoriesData to
 * an ObserverCallback with code 0.
 */
package hu.galbefen.tarrmobiltv.ui.vod.category;

import catalog.CategoryClickListener;
import observers.ObserverCallback;
import ui.ThematicAdapter;
import catalog.CategoryViewModel;

import dispatch.DispatchTask;

import app.screens.BaseActivity;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import repository.Repository;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.ui.SwitchCallback;

public class CategoryActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public ThematicAdapter categoryAdapter;
    public ArrayList categories;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        categories = new ArrayList();
        CustomToolbar toolbar = findViewById(R.id.customToolbar);
        toolbar.setOnNavigationClick(new CategoryClickListener(this, 0));
        Button vodButton = findViewById(R.id.vodButton);
        vodButton.setOnClickListener(new CategoryClickListener(this, 1));
        RecyclerView categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        ThematicAdapter adapter = new ThematicAdapter(DEFAULT_ID);
        categoryAdapter = adapter;
        categoryRecyclerView.setAdapter(adapter);

        CategoryViewModel viewModel = (CategoryViewModel) new ViewModelProvider(this)
                .get(CategoryViewModel.class);

        // Load the categories on the provider's executor and observe them
        if (viewModel.categoriesData == null) {
            viewModel.categoriesData = new MutableLiveData();
        }
        SwitchCallback callback = new SwitchCallback(viewModel, 3);
        // The provider is used here only for its executor; the task itself is built from the
        // callback and code 20 alone.
        Repository provider = viewModel.dataProvider;
        DispatchTask task = new DispatchTask(callback, 20);
        ((ExecutorService) provider.executor).execute(task);
        viewModel.categoriesData.observe(this, new ObserverCallback(this, 0));
    }
}
