/*
 * Picks one of the preset reminder lead times in the reminder dialog: option 0 is 5 minutes, 1 is
 * 15, and any other value is 30. Each click highlights the chosen label with year_pickerColor,
 * resets the other two preset labels to plain_option, and writes the minutes to page.defaultLimit,
 * which ReminderDialogClickListener reads when it schedules the alarm. Every branch gives
 * customLabel a plain background with year_pickerColor text and sets the same options-layout
 * background, so the branches differ only in which preset label is highlighted and which number is
 * stored.
 */
package app.showtime.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.showtime.view.ShowTimePageMainView;

public final class ReminderOptionClickListener implements View.OnClickListener {

    public final ShowTimePageMainView page;
    public final TextView fiveMinuteLabel;
    public final TextView fifteenMinuteLabel;
    public final TextView thirtyMinuteLabel;
    public final TextView customLabel;
    public final ConstraintLayout optionsLayout;
    public final int option;

    /**
     * action is kept as option; ShowTimeClickListener passes 0, 1 and 2 for the 5, 15 and 30
     * minute labels.
     */
    public ReminderOptionClickListener(ShowTimePageMainView page, TextView min5, TextView min15, TextView min30, TextView customBtn, ConstraintLayout dialogMain, int action) {
        this.option = action;
        this.page = page;
        fiveMinuteLabel = min5;
        fifteenMinuteLabel = min15;
        thirtyMinuteLabel = min30;
        customLabel = customBtn;
        optionsLayout = dialogMain;
    }

    @Override
    public void onClick(View view) {

        switch (option) {
            case 0:
                fiveMinuteLabel.setBackgroundResource(R.color.year_pickerColor);
                fifteenMinuteLabel.setBackgroundResource(R.color.plain_option);
                thirtyMinuteLabel.setBackgroundResource(R.color.plain_option);
                // The lead time is stored on the page, not in this listener, so the confirm
                // listener sees the last preset that was clicked.
                page.defaultLimit = 5;
                customLabel.setBackgroundResource(R.color.plain_option);
                customLabel.setTextColor(page.getResources().getColor(R.color.year_pickerColor));
                // The options layout gets the same drawable whichever preset is chosen.
                optionsLayout.setBackgroundResource(R.drawable.custom_button_selected);
                break;
            case 1:
                fiveMinuteLabel.setBackgroundResource(R.color.plain_option);
                fifteenMinuteLabel.setBackgroundResource(R.color.year_pickerColor);
                thirtyMinuteLabel.setBackgroundResource(R.color.plain_option);
                page.defaultLimit = 15;
                customLabel.setBackgroundResource(R.color.plain_option);
                customLabel.setTextColor(page.getResources().getColor(R.color.year_pickerColor));
                optionsLayout.setBackgroundResource(R.drawable.custom_button_selected);
                break;
            // Any option other than 0 or 1, including 2, selects 30 minutes.
            default:
                fiveMinuteLabel.setBackgroundResource(R.color.plain_option);
                fifteenMinuteLabel.setBackgroundResource(R.color.plain_option);
                thirtyMinuteLabel.setBackgroundResource(R.color.year_pickerColor);
                page.defaultLimit = 30;
                customLabel.setBackgroundResource(R.color.plain_option);
                customLabel.setTextColor(page.getResources().getColor(R.color.year_pickerColor));
                optionsLayout.setBackgroundResource(R.drawable.custom_button_selected);
        }
    }
}
