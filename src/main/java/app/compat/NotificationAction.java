/*
 * Holds one notification action: its icon, title, intent, extras, remote inputs and behaviour
 * flags. The constructor fills every field from its arguments in one pass.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
  public final PendingIntent actionIntent;

  public final Bundle extras;

  public final RemoteInput[] remoteInputs;

  public final int semanticAction;

  public final boolean isContextual;

  public final boolean authenticationRequired;

  public int iconResId;

  /**
   * The true default never survives construction, because the constructor assigns this field from
   * its argument.
   */
  public boolean allowGeneratedReplies = true;

  public IconCompat icon;

  /**
   * Title of the action.
   */
  public final CharSequence title;

  public final boolean showsUserInterface;

  public NotificationAction(IconCompat icon, CharSequence title,
                            PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs,
                            RemoteInput[] dataOnlyRemoteInputs, boolean showsUserInterface,
                            int semanticAction, boolean allowGeneratedReplies, boolean isContextual,
                            boolean authenticationRequired) {
    this.icon = icon;
    // Only resource icons also fill iconResId with the value from c(); for a null or non-resource
    // icon it stays 0.
    if (icon != null && icon.e() == IconCompat.TYPE_RESOURCE) {
      this.iconResId = icon.c();
    }
    // The title is stored as returned by CharSequenceUtils.toText, not as passed.
    this.title = CharSequenceUtils.toText(title);
    this.actionIntent = intent;
    // A null extras argument becomes a new empty Bundle, so extras is never null.
    this.extras = (extras != null) ? extras : new Bundle();
    this.remoteInputs = remoteInputs;
    this.showsUserInterface = showsUserInterface;
    this.semanticAction = semanticAction;
    this.allowGeneratedReplies = allowGeneratedReplies;
    this.isContextual = isContextual;
    this.authenticationRequired = authenticationRequired;
  }
}
