package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Intents are kept from the bottom of the task (index 0) to the top.
 */
public final class ParentStackBuilder implements Iterable<Intent> {

  public final ArrayList<Intent> intents = new ArrayList<Intent>();
  public final Context context;

  /**
   * Construct a new ParentStackBuilder object for the given context.
   *
   * @param context the context where the stack chain will be recreated from
   */
  public ParentStackBuilder(Context context) {
    this.context = context;
  }

  /**
   * Add new Intents to the task stack representing the parents of the supplied Activity.
   *
   * @param sourceActivityName source activity component
   */
  public void addParentStack(ComponentName sourceActivityName) {
    // Fixed index: each newly found ancestor goes before the ones already added. If A's parent is
    // B and B's is C, the list becomes [C, B]; the source itself is not added.
    final int insertAt = intents.size();
    try {
      Intent parent = ParentIntentResolver.getParentIntent(context, sourceActivityName);
      while (parent != null) {
        intents.add(insertAt, parent);
        parent = ParentIntentResolver.getParentIntent(context, parent.getComponent());
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
      // Rethrown unchecked so callers need not handle NameNotFoundException.
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Start the task stack constructed by this builder.
   */
  public void startActivities() {
    if (intents.isEmpty()) {
      throw new IllegalStateException(
        "No intents added to TaskStackBuilder; cannot startActivities");
    }
    // Building the array only copies references; the intent at index 0 is then swapped for a copy.
    Intent[] intentArray = intents.toArray(new Intent[0]);
    // Only the bottom intent clears the task and starts a new one; the copy leaves the stored
    // intent unflagged.
    intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
      | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivities(intentArray, null);
  }

  /**
   * @return An iterator over the intents in this builder from bottom to top
   */
  @Override
  public Iterator<Intent> iterator() {
    return intents.iterator();
  }
}
