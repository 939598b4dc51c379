package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The ids of the show times that have a reminder, kept in the shared preferences "reminders".
 */
public final class ReminderStorage {
    public static final String PREFERENCES = "reminders";
    public static final String KEY_IDS = "showtimeIds";

    public static void save(Context context, ArrayList reminders) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_IDS, TextUtils.join(",", reminders)).apply();
    }

    /**
     * The stored ids as Integers; empty when none is stored.
     */
    public static ArrayList getReminderIds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        ArrayList<Integer> ids = new ArrayList<>();
        String stored = preferences.getString(KEY_IDS, "");
        for (String id : TextUtils.split(stored, ",")) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    public ArrayList loadReminders(Context context) {
        return getReminderIds(context);
    }

    public void saveReminders(Context context, ArrayList reminders) {
        save(context, reminders);
    }
}
