/*
 * Handles the cancel and confirm buttons of the reminder dialog. Action 0 dismisses the dialog,
 * calls removeReminder on the page and resets the lead time to 5 minutes. Any other action adds
 * the show id to the page's reminder list, saves the list, and schedules an exact wake-up alarm
 * that broadcasts to AlarmReceiver defaultLimit minutes before the show starts. All shared state,
 * including the reminders, show, channel, alarm manager and defaultLimit, belongs to the page.
 */
package app.showtime.clicks;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import util.DateHelper;

import app.common.ReminderStorage;

import hu.galbefen.tarrmobiltv.R;

import hu.galbefen.tarrmobiltv.ui.showtime.view.ShowTimePageMainView;
import hu.galbefen.tarrmobiltv.utilities.notification.AlarmReceiver;

public final class ReminderDialogClickListener implements View.OnClickListener {

    public final ShowTimePageMainView page;
    public final AlertDialog dialog;
    public final int action;

    public ReminderDialogClickListener(ShowTimePageMainView page, AlertDialog dialog, int action) {
        this.action = action;
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                dialog.dismiss();
                page.removeReminder();
                // Restores the 5-minute value, the same one ReminderOptionClickListener's option 0
                // sets.
                page.defaultLimit = 5;
                break;

            default:
                // The reminder is stored only on confirm.
                page.reminders.add(page.show.id);
                page.reminderIcon.setImageResource(R.drawable.golden_alarm);
                ReminderStorage.save(page.getContext(), page.reminders);

                Intent intent = new Intent(page.getContext(), AlarmReceiver.class);
                intent.setAction("reminder");
                intent.putExtra("remindShowtimeTitle", page.show.title);
                // This extra carries defaultLimit in minutes, the same value that sets remindTime
                // below.
                intent.putExtra("remindSecund", page.defaultLimit);
                intent.putExtra("remindChannel", page.channel.name);
                intent.putExtra("showtimeId", page.show.id);
                intent.putExtra("channelId", page.channel.id);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The request code is the show id, so alarms for different shows get separate
                    // PendingIntents; a show's new reminder updates its extras.
                    page.alarmIntent = PendingIntent.getBroadcast(page.getContext(), page.show.id, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    page.alarmIntent = PendingIntent.getBroadcast(page.getContext(), page.show.id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // Converts minutes to milliseconds; for example, a show starting at 20:00 with
                // defaultLimit 15 subtracts 15*60*1000 = 900000 ms, so the alarm fires at 19:45.
                long remindTime = DateHelper.toDate(page.show.startTime).getTime() - (page.defaultLimit * 60 * 1000);
                // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; the PendingIntent
                // is also kept in page.alarmIntent.
                page.alarmManager.setExact(AlarmManager.RTC_WAKEUP, remindTime, page.alarmIntent);
                dialog.dismiss();
        }
    }
}
