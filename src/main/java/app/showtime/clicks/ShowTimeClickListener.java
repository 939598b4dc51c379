/*
 * Reacts to clicks on a show-time page, reading the page's show, channel and reminder state. The
 * reminder action either removes an existing reminder or builds a dialog whose buttons get
 * ReminderDialogClickListener and ReminderOptionClickListener, and then saves the reminder list.
 * The catchup action starts CatchupPlayerActivity with channel and show extras. The remaining
 * actions cast the page's catchUpListener to ShowTimeActivity, submit a ChannelProgramTask to the
 * repository's executor, and observe the matching LiveData with that activity.
 */
package app.showtime.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ReminderStorage;
import repository.Repository;
import app.showtime.viewmodel.ShowTimeCallback;
import app.showtime.viewmodel.ShowTimeViewModel;
import app.data.ChannelProgramTask;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;
import hu.galbefen.tarrmobiltv.ui.showtime.view.ShowTimePageMainView;

import java.util.concurrent.ExecutorService;

/**
 * action selects the behaviour: 0 toggles a reminder, 1 opens the catchup player, 2 and any other
 * value each start a ChannelProgramTask.
 */
public final class ShowTimeClickListener implements View.OnClickListener {

    public final ShowTimePageMainView page;
    public final int action;

    public ShowTimeClickListener(ShowTimePageMainView page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Whether the show id is already in page.reminders decides between removing the
                // reminder at once and asking through the dialog.
                if (page.reminders.contains(page.show.id)) {
                    page.removeReminder();
                    page.defaultLimit = 5;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(page.getContext(), R.style.AlertDialogCustom);
                    View dialogView = LayoutInflater.from(page.getContext()).inflate(R.layout.dialog_reminder, (ViewGroup) page.findViewById(R.id.reminderDialogConstraintLayout));
                    builder.setView(dialogView);
                    TextView min5 = dialogView.findViewById(R.id.minutes5_remind);
                    TextView min15 = dialogView.findViewById(R.id.minutes15_remind);
                    TextView min30 = dialogView.findViewById(R.id.minutes30_remind);
                    TextView customBtn = dialogView.findViewById(R.id.custom_remind);
                    ConstraintLayout dialogMain = dialogView.findViewById(R.id.reminder_options);

                    // The dialog is created before the listeners are attached, so each listener
                    // can hold it and dismiss it later.
                    AlertDialog alertDialog = builder.create();
                    // Cancel dismisses and calls removeReminder; confirm adds and stores the
                    // reminder.
                    dialogView.findViewById(R.id.reminderDialogCancelButton).setOnClickListener(new ReminderDialogClickListener(page, alertDialog, 0));
                    // customBtn serves as the confirm button: action 1 stores the reminder and
                    // schedules the alarm with the defaultLimit chosen at that moment.
                    customBtn.setOnClickListener(new ReminderDialogClickListener(page, alertDialog, 1));
                    // Indexes 0, 1 and 2 map to 5, 15 and 30 minutes in
                    // ReminderOptionClickListener.
                    min5.setOnClickListener(new ReminderOptionClickListener(page, min5, min15, min30, customBtn, dialogMain, 0));
                    min15.setOnClickListener(new ReminderOptionClickListener(page, min5, min15, min30, customBtn, dialogMain, 1));
                    min30.setOnClickListener(new ReminderOptionClickListener(page, min5, min15, min30, customBtn, dialogMain, 2));
                    if (alertDialog.getWindow() != null) {
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    alertDialog.show();
                }
                // Save the current reminder list
                page.app.getReminderStorage();
                // Runs after both branches.
                ReminderStorage.save(page.getContext(), page.reminders);
                break;

            case 1:
                // Only channels whose catchUpRights flag is 1 open the player; for any other value the
                // click does nothing.
                if (page.channel.catchUpRights == 1) {
                    Intent intent = new Intent(page.getContext(), CatchupPlayerActivity.class);
                    intent.putExtra("channelId", page.channel.id);
                    // The player receives the show's catchUpId, not its id, under showTimeId.
                    intent.putExtra("showTimeId", page.show.catchUpId);
                    intent.putExtra("title", page.show.title);
                    intent.putExtra("type", "CATCHUP");
                    page.getContext().startActivity(intent);
                }
                break;

            case 2: {
                int showId = page.show.id;
                // catchUpListener has to be a ShowTimeActivity, or this cast throws
                // ClassCastException.
                ShowTimeActivity activity = (ShowTimeActivity) page.catchUpListener;
                ShowTimeViewModel viewModel = activity.viewModel;
                int channelId = activity.channelId;
                // The LiveData is created on the first click and reused afterwards; observing
                // again with the same activity as owner and observer adds nothing new.
                if (viewModel.catchupLiveData == null) {
                    viewModel.catchupLiveData = new androidx.lifecycle.MutableLiveData();
                }
                // Callback flag 1 pairs with task mode 0 here; the default branch uses the reverse
                // pair, 0 and 1.
                ShowTimeCallback callback = new ShowTimeCallback(viewModel, 1);
                Repository taskExecutor = viewModel.repository;
                ChannelProgramTask task = new ChannelProgramTask(taskExecutor, channelId, showId, callback, 0);
                ((ExecutorService) taskExecutor.executor).execute(task);
                // Observing after submitting the task is fine, since LiveData delivers its latest
                // value to an observer once that observer becomes active.
                viewModel.catchupLiveData.observe(activity, activity);
                break;
            }

            // Every action other than 0, 1 and 2 lands here; it mirrors case 2 but uses
            // nextLiveData and the swapped flag pair.
            default: {
                int showId = page.show.id;
                ShowTimeActivity activity = (ShowTimeActivity) page.catchUpListener;
                ShowTimeViewModel viewModel = activity.viewModel;
                int channelId = activity.channelId;
                if (viewModel.nextLiveData == null) {
                    viewModel.nextLiveData = new androidx.lifecycle.MutableLiveData();
                }
                ShowTimeCallback callback = new ShowTimeCallback(viewModel, 0);
                Repository taskExecutor = viewModel.repository;
                ChannelProgramTask task = new ChannelProgramTask(taskExecutor, channelId, showId, callback, 1);
                ((ExecutorService) taskExecutor.executor).execute(task);
                viewModel.nextLiveData.observe(activity, activity);
            }
        }
    }
}
