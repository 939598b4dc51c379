/*
 * A single click listener shared by many screens: the constructor pairs a target object with an
 * integer kind, and onClick switches on the kind, casts the target to the type that branch expects
 * and performs one action. Actions include finishing an activity, starting one with extras,
 * toggling a masked field or flipping a filter tile. Both fields are final, so an instance always
 * repeats the same action. Nothing checks that target and kind agree, so a wrong pairing fails
 * with ClassCastException only when the view is clicked.
 */
package app.ui;

import navigation.MainNavigationHelper;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.filter.PosterRow;
import homepage.PopularChannelListener;
import app.epg.Holder;
import app.epg.Thematic;
import app.epg.VodCategory;

import com.google.android.material.datepicker.k_2;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.DeviceRegDelActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.activity.RememberPasswordActivity;
import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.live.ChannelNavigationView;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.vod.VodPlayerActivity;
import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;
import hu.galbefen.tarrmobiltv.ui.home.HomeFragment;
import hu.galbefen.tarrmobiltv.ui.home.popular.PopularChannelsView;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;
import hu.galbefen.tarrmobiltv.ui.vod.VodFragment;
import hu.galbefen.tarrmobiltv.ui.vod.category.CategoryActivity;
import hu.galbefen.tarrmobiltv.ui.vod.list.VodFilteredActivity;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageMainView;
import hu.galbefen.tarrmobiltv.view.InputView;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.util.ArrayList;

import l3.s_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 through 21 each have their own case; any other value, negatives included, reaches
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        final int kind = this.kind;
        switch (kind) {
            // Flips masking on the text view delegate.f: a field using
            // PasswordTransformationMethod becomes plain, and a field with no transformation or
            // any other one becomes masked. A null field makes the click do nothing, q() included.
            case 19: {
                final s_2 delegate = (s_2) target;
                final TextView editText = delegate.f;
                if (editText != null) {
                    // The selection end is saved before the switch and put back after it so the
                    // cursor stays in place; getSelectionEnd gives -1 when there is no selection,
                    // and the check below skips restoring it then.
                    final int selectionEnd = editText.getSelectionEnd();
                    final TextView current = delegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
            case 18: {
                ((l3.j_2)target).u();
                return;
            }
            // Empties delegate.i through its Editable, editing the existing buffer instead of
            // setting new text, then calls q(). A null field skips both steps, and a null Editable
            // skips only the clearing.
            case 17: {
                final l3.d delegate = (l3.d) target;
                final EditText editText = delegate.i;
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            // Kinds 16, 15, 14, 12, 4 and 3 only finish the activity they hold; the default branch
            // does the same for a ShowTimeActivity.
            case 16: {
                ((ChannelActivity)target).finish();
                return;
            }
            case 15: {
                ((VodPlayerActivity)target).finish();
                return;
            }
            case 14: {
                ((LivePlayerActivity)target).finish();
                return;
            }
            // GONE hides the navigation view and also frees its layout space, unlike INVISIBLE.
            case 13: {
                ((ChannelNavigationView)target).setVisibility(View.GONE);
                return;
            }
            case 12: {
                ((CatchupPlayerActivity)target).finish();
                return;
            }
            case 11: {
                ((k_2)target).a0();
                throw null;
            }
            // SwitchCallback.bindVodFragment installs this kind as the toolbar menu action for the
            // group with id 0; the category screen starts with no extras.
            case 0: {

                final VodFragment vodFragment = (VodFragment)target;
                vodFragment.startActivity(new Intent(vodFragment.getContext(), CategoryActivity.class));
                return;
            }
            case 1: {
                // VodRowHolder sets this kind on its more link. The row's category goes to
                // VodFilteredActivity as a one-element list, together with the fragment's groupId.
                final VodRowHolder vodRowHolder = (VodRowHolder) target;
                final VodCategory category = vodRowHolder.category;
                final MainNavigationHelper navigator = vodRowHolder.navigator;
                // getClass forces a NullPointerException when the holder has no navigator; the
                // cast below then requires the navigator's activity to be a VodFragment.
                navigator.getClass();
                final VodFragment vodFragment =(VodFragment) navigator.activity;
                final Intent intent = new Intent(vodFragment.getContext(), VodFilteredActivity.class);
                final ArrayList<VodCategory> list = new ArrayList<>();
                list.add(category);
                // Extras are looked up by exact string, so the receiving side must read these same
                // keys, including the spelling 'categorys'.
                intent.putExtra("categorys", list);
                intent.putExtra("groupId", vodFragment.groupId);
                vodFragment.startActivity(intent);
                return;
            }
            // The listener must be a HomeFragment or the cast throws, and a null listener makes
            // the click do nothing. The TV and audio menu item is selected only while the
            // fragment's m() is a MainActivity; otherwise nothing happens.
            case 20: {
                final PopularChannelsView popularChannelsView = (PopularChannelsView) target;
                final PopularChannelListener listener = popularChannelsView.popularChannelListener;
                if (listener != null) {
                    final Fragment homeFragment = (HomeFragment) listener;
                    if (homeFragment.m() instanceof MainActivity) {
                        ((MainActivity) homeFragment.m()).selectMenuItem(R.id.menu_tv_and_audio, false);
                    }
                }
                return;
            }
            case 6: {
                final InputView inputView = (InputView)target;
                // The three checks are independent; no check sets a value that a later check
                // reacts to. For inputType 1, the button swaps between its two images and flips
                // value hiding. For inputType 0, the clear image clears the text and removes the
                // button.
                if (inputView.inputType == 1) {
                    // Example: with ic_eye_hidden, a click shows the value and sets ic_eye_shown,
                    // and the next click hides it and sets ic_eye_hidden again. Any other image,
                    // such as ic_error, is left to the checks below.
                    final int buttonImageResource = inputView.buttonImageResource;
                    if (buttonImageResource == R.drawable.ic_eye_hidden) {
                        inputView.setHideValue(false);
                        inputView.setButtonImageResource(R.drawable.ic_eye_shown);
                    }
                    else if (buttonImageResource == R.drawable.ic_eye_shown) {
                        inputView.setHideValue(true);
                        inputView.setButtonImageResource(R.drawable.ic_eye_hidden);
                    }
                }
                if (inputView.inputType == 0 && inputView.buttonImageResource == R.drawable.ic_input_clear) {
                    inputView.inputField.setText((CharSequence)"");
                    inputView.setButtonImageResource(0);
                }
                // The error image resets the field: the text is cleared and the button goes back
                // to its type's resting image, ic_input_clear for inputType 0 and ic_eye_hidden
                // for every other type. Hiding is not touched here, so it keeps whatever state
                // setHideValue last set.
                if (inputView.buttonImageResource == R.drawable.ic_error) {
                    inputView.inputField.setText((CharSequence)"");
                    if (inputView.inputType == 0) {
                        inputView.setButtonImageResource(R.drawable.ic_input_clear);
                    }
                    else {
                        inputView.setButtonImageResource(R.drawable.ic_eye_hidden);
                    }
                }
                return;
            }
            case 9: {
                ((RememberPasswordActivity)target).confirmButton.setEnabled(false);
                return;
            }
            case 10: {
                ((androidx.mediarouter.app.d)target).dismiss();
                return;
            }
            case 8: {
                ((MainActivity)target).openDrawer();
                return;
            }
            case 7: {
                final Activity activity = (DeviceRegDelActivity)target;
                // The same code that SwitchCallback reports for a failed deletion.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            }
            // The player receives the id and title of the page's current vod, and the intent
            // starts from the view's own context.
            case 5: {
                final VodPageMainView vodPageMainView = (VodPageMainView)target;
                final Intent intent = new Intent(vodPageMainView.getContext(), VodPlayerActivity.class);
                intent.putExtra("id", vodPageMainView.vod.id);
                intent.putExtra("title", vodPageMainView.vod.title);
                vodPageMainView.getContext().startActivity(intent);
                return;
            }
            case 4: {
                ((VodPageActivity)target).finish();
                return;
            }
            case 3: {
                ((VodFilteredActivity)target).finish();
                return;
            }
            case 2: {
                final PosterRow posterRow = (PosterRow) target;
                final Holder holder = posterRow.holder;
                // The flag flips before drawing, so the icon shows the new state: white on
                // filter_tile_selected when set, orange on filter_tile when cleared.
                final boolean checked = !holder.checked;
                holder.checked = checked;
                if (checked) {
                    final TarrImageView posterView = posterRow.posterView;
                    // holder.value must be a VodCategory for this kind; kind 21 runs the same
                    // toggle on a Thematic.
                    posterView.setImageFromUrl(((VodCategory)posterRow.holder.value).iconWhite);
                    posterView.setBackgroundResource(R.drawable.filter_tile_selected);
                }
                else {
                    final TarrImageView posterView = posterRow.posterView;
                    posterView.setImageFromUrl(((VodCategory)posterRow.holder.value).iconOrange);
                    posterView.setBackgroundResource(R.drawable.filter_tile);
                }
                return;
            }
            // This is the same tile toggle as kind 2 with a Thematic value; the chained assignment
            // stores the flipped flag and keeps it for the branch. Example: an unchecked tile
            // becomes checked, loads iconWhite and gets filter_tile_selected, and a second click
            // restores iconOrange and filter_tile.
            case 21: {
                final PosterRow thematicRow = (PosterRow) target;
                final Holder holder = thematicRow.holder;
                final Thematic thematic = (Thematic) holder.value;
                final boolean checked = holder.checked = !holder.checked;
                if (checked) {
                    final TarrImageView posterView = thematicRow.posterView;
                    posterView.setImageFromUrl(thematic.iconWhite);
                    posterView.setBackgroundResource(R.drawable.filter_tile_selected);
                }
                else {
                    final TarrImageView posterView = thematicRow.posterView;
                    posterView.setImageFromUrl(thematic.iconOrange);
                    posterView.setBackgroundResource(R.drawable.filter_tile);
                }
                return;
            }
            // Reached by every kind outside 0 to 21.
            default: {
                ((ShowTimeActivity)target).finish();
                return;
            }
        }
    }
}
