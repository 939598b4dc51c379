/*
 * Turns the thematic picker's toolbar clicks into how the activity ends. One branch only closes
 * it. The other collects the values of the checked Holder rows from activity.items, in list order,
 * and hands them back as the result before closing.
 */
package thematics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.epg.Holder;

import hu.galbefen.tarrmobiltv.ui.live.thematic.ThematicsActivity;

import java.util.ArrayList;

/**
 * Kind 0 (toolbar back) closes the picker; kind 1 (save) returns the checked thematics under
 * "thematicList".
 */
public final class ThematicsClickListener implements View.OnClickListener {
    public final ThematicsActivity activity;
    public final int kind;

    public ThematicsClickListener(ThematicsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the save branch, not only 1.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                ArrayList checked = new ArrayList();
                for (Object item : activity.items) {
                    Holder holder = (Holder) item;
                    if (holder.checked) {
                        checked.add(holder.value);
                    }
                }
                // The list is returned even when nothing is checked, so the caller gets RESULT_OK
                // with an empty "thematicList".
                Intent data = new Intent();
                data.putExtra("thematicList", checked);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
        }
    }
}
