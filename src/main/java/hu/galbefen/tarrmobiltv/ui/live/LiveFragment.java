/*
 * Drives the live TV screen, which builds three channel lists (a grid, a per-day program list and
 * a history list) and switches between the grid and the day list. Search text, thematic selections
 * returned from ThematicsActivity and a date strip all feed the same three adapters, and each
 * adapter filters or resets itself. onCreateView must run first, because it registers the result
 * launcher, creates the view model and finds every view the later handlers use. Channel clicks
 * store the channel in the AppManager singleton before starting the channel page or the live
 * player.
 */
package hu.galbefen.tarrmobiltv.ui.live;

import app.ui.ListObserver;

import repository.Repository;
import navigation.MainNavigationHelper;
import app.epg.Thematic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.s_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import app.data.ProgramListLoader;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;
import hu.galbefen.tarrmobiltv.ui.live.thematic.ThematicsActivity;
import hu.galbefen.tarrmobiltv.ui.live.view.datepicker.DatePickerView;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import livetv.LiveViewModel;
import livetv.LiveObserver;
import livetv.LiveClickListener;

import playback.ChannelPlayListener;

import channelinfo.ChannelInfoListener;

import app.epg.AppManager;
import app.epg.Channel;

import util.DateHelper;

import channellist.ChannelListAdapter;

import history.HistoryAdapter;

import ui.state.TabHolder;

import dates.DateSelectListener;

/**
 * This fragment shows the live TV page: a grid of all channels, a list of the programs
 * of the selected date and a history list, which can be filtered by thematics and by text.
 */
public class LiveFragment extends Fragment
        implements ChannelPlayListener, TextWatcher, TextView.OnEditorActionListener, ActivityResultCallback, ChannelInfoListener, DateSelectListener {

    /**
     * Obtained in onCreateView from a ViewModelProvider scoped to this fragment. showDateView also
     * uses its repository and executor directly, and onDestroyView releases it.
     */
    public LiveViewModel viewModel;

    public RecyclerView gridView, listView;
    public ImageButton viewToggleButton, clearDateButton, thematicButton, dateFilterButton;
    public ConstraintLayout datePickerLayout;
    public DatePickerView datePicker;
    public TextView dateLabel, thematicLabel;
    public EditText searchField;

    /**
     * Lower bound of the program load in showDateView. For today it is DateHelper.today() rather
     * than the start of the day.
     */
    public Date selectedDate;

    public ConstraintLayout dateLayout;

    public RecyclerView historyView;
    public ChannelListAdapter gridAdapter, listAdapter;
    public HistoryAdapter historyAdapter;
    /**
     * Day whose end, taken from DateHelper.getEnd, is the upper bound of the program load.
     * onCreateView and both day handlers keep it in step with selectedDate.
     */
    public Date dayStart;
    /**
     * The day picked in the date strip: its start and the start of the next day.
     */
    public Date selectedDayStart, selectedDayEnd;
    /**
     * showGridView sets both to true. showDateView clears isGridView but leaves isGridExpanded
     * unchanged.
     */
    public boolean isGridView, isGridExpanded;
    /**
     * When true, the thematic button clears every filter instead of opening the thematic picker.
     */
    public boolean isThematicFilterActive = false;
    public s_2 thematicsLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment machinery adds the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_live, container, /* attachToRoot= */ false);

        datePicker = view.findViewById(R.id.date_picker);
        datePickerLayout = view.findViewById(R.id.dateSelectorDone);

        // Registers the launcher of the thematic selection for its activity result
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        MainNavigationHelper registryProvider = new MainNavigationHelper(this, 27);
        // Result registration is only allowed until the fragment is CREATED. Past that point it
        // fails at once with the message below.
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // One holder is passed both to the listener and to the launcher wrapper built below, so
        // the two share it.
        AtomicReference launcherReference = new AtomicReference<>();
        // This fragment is passed as the result callback, so the thematic selection is delivered
        // to onActivityResult.
        v_2 preAttachedListener = new v_2(this, registryProvider, launcherReference, contract, this);
        // From ATTACHED on the listener runs at once; otherwise it is added to mOnPreAttachedListeners.
        if (mState >= ATTACHED) {
            preAttachedListener.a();
        } else {
            mOnPreAttachedListeners.add(preAttachedListener);
        }
        thematicsLauncher = new s_2(launcherReference);

        viewModel = (LiveViewModel) new ViewModelProvider(this).get(LiveViewModel.class);
        // The date must be set before initDatePicker, which marks it in the date strip.
        selectedDate = DateHelper.today();
        dayStart = DateHelper.startOfDay(selectedDate);

        // Bound to the view lifecycle owner, so the observer is dropped when this view is
        // destroyed.
        viewModel.getResults().observe(getViewLifecycleOwner(), new LiveObserver(this, 1));

        m().setTitle(requireContext().getResources().getString(R.string.fragment_label_epg));

        initDatePicker();
        initSearch(view);
        initChannelList(view);
        initHistoryList(view);
        initDateList(view);

        assignFilterButtons(view);

        // Runs last because it changes the visibility of views that the init calls above find. The
        // screen always opens in grid mode.
        showGridView();

        return view;
    }

    private void initSearch(View view) {
        searchField = view.findViewById(R.id.searchText);
        searchField.addTextChangedListener(this);
        searchField.setOnEditorActionListener(this);
    }

    private void assignFilterButtons(View view) {
        dateLayout = view.findViewById(R.id.filter_layout);

        dateFilterButton = view.findViewById(R.id.date_filter_button);
        dateFilterButton.setOnClickListener(new LiveClickListener(this, 0));

        thematicButton = view.findViewById(R.id.thematic_filter_button);
        thematicButton.setOnClickListener(new LiveClickListener(this, 1));

        thematicLabel = view.findViewById(R.id.thematic_filter_text);
        thematicLabel.setOnClickListener(new LiveClickListener(this, 1));

        dateLabel = view.findViewById(R.id.date_filter_text);
        dateLabel.setOnClickListener(new LiveClickListener(this, 2));

        viewToggleButton = view.findViewById(R.id.toggleList);
        viewToggleButton.setOnClickListener(new LiveClickListener(this, 3));

        clearDateButton = view.findViewById(R.id.clearDate);
        clearDateButton.setOnClickListener(new LiveClickListener(this, 4));
    }

    private void initDateList(View view) {
        listView = view.findViewById(R.id.fragment_live_list);
        listAdapter = new ChannelListAdapter(0);
        listView.setAdapter(listAdapter);
        // Channel clicks in this list are handled by a TabHolder, not by this fragment as they are
        // in the grid.
        listAdapter.channelListener = new TabHolder(this, 19);
    }

    private void initHistoryList(View view) {
        historyView = view.findViewById(R.id.fragment_recently_watched);

        historyAdapter = new HistoryAdapter();
        historyView.setAdapter(historyAdapter);
    }

    private void initChannelList(View view) {
        gridView = view.findViewById(R.id.fragment_guide_channels);

        gridAdapter = new ChannelListAdapter(1);
        gridAdapter.channelListener = this;
        gridView.setAdapter(gridAdapter);
    }

    private void initDatePicker() {
        datePicker.setSelectedDate(selectedDate);
        datePicker.setOnDateSelectListener(this);
    }

    /**
     * Works as a toggle. With no active filter it opens the picker; otherwise it restores the
     * button and label and removes theme and text filters from all three adapters.
     */
    public final void onThematicButtonClick() {
        if (!isThematicFilterActive) {
            Intent intent = new Intent(getContext(), ThematicsActivity.class);
            thematicsLauncher.a(intent);
        } else {
            thematicLabel.setText(R.string.thematic_filter);
            thematicButton.setImageResource(R.drawable.tag_24px);
            isThematicFilterActive = false;

            // Drops the filters and shows all items again
            if (listAdapter != null) {
                listAdapter.filtered = false;
                listAdapter.filterThemes = null;
                listAdapter.filterText = null;
                // Resetting from channels restores the full list without reloading.
                listAdapter.setItems(listAdapter.channels);
            }

            // The grid and history adapters are reset the same way, so all three lists end up in
            // the same unfiltered state.
            if (gridAdapter != null) {
                gridAdapter.filtered = false;
                gridAdapter.filterThemes = null;
                gridAdapter.filterText = null;
                gridAdapter.setItems(gridAdapter.channels);
            }

            if (historyAdapter!= null) {
                historyAdapter.filtered = false;
                historyAdapter.filterThemes = null;
                historyAdapter.filterText = null;
                historyAdapter.setItems(historyAdapter.channels);
            }
        }
    }

    /**
     * Both mode switches hide the history list, so afterwards only the grid or only the day list
     * is visible.
     */
    public final void showGridView() {
        m().setTitle(R.string.fragment_label_epg);
        isGridView = true;
        isGridExpanded = true;
        historyView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        clearDateButton.setVisibility(View.VISIBLE);
        clearDateButton.setImageResource(R.drawable.ic_expand_less);
        viewToggleButton.setImageResource(R.drawable.ic_list_icon);

        viewModel.getResults();
    }

    /**
     * Each call starts a new background load for the current selectedDate and dayStart, so the day
     * handlers must update those fields before calling it.
     */
    public final void showDateView() {
        m().setTitle(R.string.live_whats_on_title);
        isGridView = false;
        historyView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        clearDateButton.setVisibility(View.GONE);
        viewToggleButton.setImageResource(R.drawable.ic_calendar_icon);

        dateLayout.setVisibility(View.VISIBLE);

        // Loads the programs between the selected date and the end of its day in the background
        MutableLiveData programs = new MutableLiveData();
        ListObserver callback = new ListObserver(programs, 1);
        Repository repository = viewModel.repository;
        // Example: after onOtherDaySelected, both bounds come from the picked day, so the range
        // runs from that day's start up to DateHelper.getEnd of it.
        ProgramListLoader loader = new ProgramListLoader(repository, selectedDate, DateHelper.getEnd(dayStart), callback);
        ((ExecutorService) repository.executor).execute(loader);
        programs.observe(getViewLifecycleOwner(), new LiveObserver(this, 0));
    }

    /**
     * Today was picked in the date strip: the list shows today's programs.
     */
    public final void onTodaySelected() {
        selectedDate = DateHelper.today();
        dayStart = DateHelper.startOfDay(selectedDate);
        datePicker.setSelectedDate(selectedDate);
        dateLabel.setText(R.string.live_today);
        showDateView();
    }

    /**
     * Another day was picked in the date strip (selectedDayStart is set): the list shows its
     * programs.
     */
    public final void onOtherDaySelected() {
        // selectedDate and dayStart both become the picked day's start. So the load starts at the
        // beginning of that day, unlike today, where it begins at DateHelper.today().
        selectedDate = selectedDayStart;
        dayStart = selectedDayStart;
        datePicker.setSelectedDate(selectedDate);
        dateLabel.setText(DateHelper.format(selectedDayStart, "MMM d."));
        showDateView();
    }

    @Override
    public final void onChannelInfoClick(Channel channel) {
        // ChannelActivity gets only the channel id as an extra. The full Channel object is also
        // stored in AppManager.getInstance().currentChannel before the activity starts.
        Intent intent = new Intent(getContext(), ChannelActivity.class);
        intent.putExtra("channelId", channel.id);

        getContext();
        AppManager.getInstance().currentChannel = channel;

        getContext().startActivity(intent);
    }

    @Override
    public final void onChannelPlayClick(Channel channel) {
        getContext();
        AppManager.getInstance().currentChannel = channel;

        Log.d("DEBUG", "Channel ID in activity call: " + channel.id);

        // The player gets the id under the key "id" together with the type "LIVE". These keys
        // differ from the "channelId" extra used for ChannelActivity.
        Intent intent = new Intent(getContext(), LivePlayerActivity.class);
        intent.putExtra("id", channel.id);
        intent.putExtra("type", "LIVE");

        getContext().startActivity(intent);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Any other result code, such as a cancelled picker, leaves the filters untouched.
        if (activityResult.t == Activity.RESULT_OK) {
            List<Thematic> selectedThematics = (List<Thematic>) activityResult.u.getSerializableExtra("thematicList");
            // filterByCategories on each adapter takes the selection in this array form.
            Thematic[] thematicArray = selectedThematics.toArray(new Thematic[0]);

            // An empty selection also changes nothing, so the button stays in picker mode.
            if (selectedThematics.size() > 0) {
                isThematicFilterActive = true;
                thematicButton.setImageResource(R.drawable.baseline_clear_24);
                thematicLabel.setText(R.string.filter_cleanup);

                if (listAdapter != null) {
                    listAdapter.filterByCategories(thematicArray);
                }

                if (gridAdapter != null) {
                    gridAdapter.filterByCategories(thematicArray);
                }

                if (historyAdapter!= null) {
                    historyAdapter.filterByCategories(thematicArray);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Every text change refilters all three adapters with the whole field text, not just the
     * changed part given in the arguments.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            String filterText = searchField.getText().toString();
            if (filterText != null) {
                // Because this flag also drives the thematic button, after any typing the next
                // click on that button resets every filter instead of opening the picker.
                isThematicFilterActive = true;

                if (listAdapter != null) {
                    listAdapter.filterByText(filterText);
                }

                if (gridAdapter != null) {
                    gridAdapter.filterByText(filterText);
                }

                if (historyAdapter!= null) {
                    historyAdapter.filterByText(filterText);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionID, KeyEvent keyEvent) {
        // Only the Next action hides the keyboard and consumes the event. For any other action the
        // method returns false, so the default handling goes on.
        if (actionID == EditorInfo.IME_ACTION_NEXT) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 268435456);
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        mCalled = true;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // The view model is released after mCalled is set.
        viewModel.release();
    }

}
