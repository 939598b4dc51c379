/*
 * Implements many unrelated callback interfaces over two final fields, a target object and an
 * integer kind. Each method casts target to the type it needs. C, onResponse, c, onResult,
 * selectItem and bindVodFragment choose their branch by kind, while the other methods use target
 * whatever the kind. The branches cover device registration replies, event database upkeep in
 * transactions, content committed from an input method, replies read from a task's result bundle,
 * frame timing taken from a display, season selection, and VOD and catch-up navigation. A kind
 * that does not match its target fails with ClassCastException only when that callback fires.
 */
package app.ui;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import hu.galbefen.tarrmobiltv.R;
import K.U_2;

import K2.o_2;

import Q3.G_2;
import Q3.I_2;
import Q3.p_2;
import Q3.y_2;

import S0.l_2;

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import api.client.ApiCallback;
import app.data.ResultCallback;
import app.data.SuccessResult;
import profile.ProfileViewModel;
import catalog.CategoryViewModel;
import app.epg.Epg;
import app.epg.Link;
import app.epg.Season;
import app.epg.VodGroup;
import app.epg.VodShow;
import api.response.BaseResponse;
import common.Result;
import app.screens.DialogNoOpClickListener;
import app.seasonlist.SeasonAdapter;
import app.seasons.SeasonListener;
import app.player.VideoViewModel;
import vodlist.VodFilteredListener;

import g1.k_2;
import g1.m_2;

import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.DeviceRegDelActivity;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.ui.home.HomeFragment;
import hu.galbefen.tarrmobiltv.ui.vod.VodFragment;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageSeasonsView;

import j0.c0_2;
import j0.e0_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import m2.B_2;

import navigation.MainNavigationHelper;

import newsfeed.NewsClickListener;

// Több visszahívás egy osztályban; a kind mező választja ki az ágat.
public final class SwitchCallback implements
        vodgroups.GroupsListener,
        ResultCallback,
        VodFilteredListener,
        SeasonListener,
        z0.b_2,
        K2.a_2,
        K2.d,
        ApiCallback,
        i1.b_2,
        h1.h,
        j4.c_2,
        l4.a_2,
        NewsClickListener,
        channelpage.OnCatchUpListener,
        vod.VodContentView.OnCloseListener {
    /**
     * The switches name the values 1, 3, 4, 6, 11, 14, 15, 18, 21, 22 and 23. Any other value,
     * such as the 28 set by the first constructor, lands in each switch's default branch.
     */
    public final int kind;
    /**
     * Its runtime type has to match what the branch for kind casts it to, and nothing checks this
     * when the object is built.
     */
    public final Object target;

    public SwitchCallback(e0_2 target, c0_2 config) {
        this.target = target;
        this.kind = 28;
    }


    @Override
    public void C(o_2 task) {
        switch (kind) {
            case 15:
                ((I_2) target).b.d(null);
                return;
            case 14:
                G_2.b((Intent) target);
                return;
            // cancel(false) keeps a scheduled run from starting but does not interrupt one already
            // running.
            default:
                ((ScheduledFuture)target).cancel(false);
                return;
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        final Object o = target;
        final int n = kind;

        switch (n) {
            // Status 200 means the device was accepted: LoadActivity starts and this screen
            // finishes, so it leaves the back stack. Any other status shows the server message
            // twice, first as a long toast and then inside an alert that also names the device
            // type.
            case 18: {
                this.target.getClass();
                final DeviceRegActivity deviceRegActivity =(DeviceRegActivity) o;

                if (baseResponse.getStatusCode() == 200) {
                    deviceRegActivity.startActivity(new Intent(deviceRegActivity, LoadActivity.class));
                    deviceRegActivity.finish();
                } else {
                    Toast.makeText(deviceRegActivity.getApplicationContext(), baseResponse.getStatusMessage(), Toast.LENGTH_LONG).show();
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(deviceRegActivity);
                    // The builder's AlertParams are filled directly, so icon, title and message
                    // need no builder calls. The OK button dismisses the dialog, as AlertDialog
                    // buttons do by default.
                    final AlertController.AlertParams mAlert = alertDialog.P;
                    mAlert.mIconId = android.R.drawable.ic_dialog_alert;
                    mAlert.mTitle = mAlert.mContext.getText(R.string.hiba);
                    mAlert.mMessage = deviceRegActivity.getString(R.string.fiok_beazonositasa, baseResponse.getStatusMessage(), deviceRegActivity.device.deviceType);
                    alertDialog.setPositiveButton(R.string.ok, new DialogNoOpClickListener(0)).show();
                }
                return;
            }
            // Reports the outcome to the calling activity: RESULT_OK only for status 200,
            // RESULT_CANCELED for anything else.
            default: {
                int resultCode = Activity.RESULT_CANCELED;
                final DeviceRegDelActivity deviceRegDelActivity = (DeviceRegDelActivity) o;

                if (baseResponse.getStatusCode() == 200) {
                    resultCode = Activity.RESULT_OK;
                }
                deviceRegDelActivity.setResult(resultCode);
                deviceRegDelActivity.finish();
                return;
            }
        }
    }

    /**
     * Walks a cursor whose column 0 is a count and column 1 a transport name, the shape of the
     * grouped query in c() kind 22, which creates an instance of this class with the event store
     * as target. Each row is passed to h with MESSAGE_TOO_OLD, and the method returns null.
     */
    @Override
    public Object apply(final Object o) {
        final Cursor cursor = (Cursor) o;
        final h1.j_2 eventStore = (h1.j_2) this.target;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            final int count = cursor.getInt(0);
            final String transportName = cursor.getString(1);
            eventStore.h(count, d1.c_2.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * Builds A0.i_2 from the context held as target and the configuration's name and callback. A
     * null or empty name is refused with IllegalArgumentException before anything is created.
     */
    @Override
    public z0.c_2 b(final z0.a_2 configuration) {
        final Context context = (Context) target;
        b5.g.e("$context", context);
        final U1.h callback = configuration.c;
        b5.g.e("callback", callback);
        final String name = configuration.b;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new A0.i_2(context, name, callback, true, true);
    }

    @Override
    public Object c() {
        final Object target = this.target;
        switch (kind) {
            default: {
                final m_2 pair = (m_2) target;
                for (final a1.i_2 event : (Iterable<a1.i_2>) ((h1.j_2) pair.b).c(new A3.c_2(24))) {
                    pair.c.a(event, 1, false);
                }
                return null;
            }
            // Removes events older than the cutoff, which is the time from u minus w.d. With u at
            // 1_000_000 and w.d at 600_000 the cutoff is 400_000, so rows stamped 399_999 or
            // earlier go. The per-transport counts are taken before the delete in the same
            // transaction, so they cover the rows that the delete then removes, and the delete
            // count is returned.
            case 22: {
                final h1.j_2 eventStore = (h1.j_2) (h1.d) target;
                final long cutoff = eventStore.u.a() - eventStore.w.d;
                final SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                int delete;
                // An exception skips setTransactionSuccessful, so endTransaction in finally rolls
                // back the delete and the exception propagates.
                try {
                    final String[] args = {String.valueOf(cutoff)};
                    h1.j_2.n(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new SwitchCallback(eventStore, 26));
                    delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return delete;
            }
            // Reads log_event_dropped in one transaction and hands the cursor to n with a Q3.o_2
            // built from the store, an empty map and the collector, then returns the d1.a_2 that n
            // produces.
            case 21: {
                final h1.j_2 eventStore = (h1.j_2) (h1.c_2) target;
                eventStore.getClass();
                final int ignored = d1.a_2.e;
                final y_2 collector = new y_2(6);
                final HashMap map = new HashMap<>();
                final SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                d1.a_2 droppedCounts;
                try {
                    droppedCounts = (d1.a_2) h1.j_2.n(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new Q3.o_2(eventStore, map, collector, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return droppedCounts;
            }
            // Both statements share one transaction, so the dropped counts are cleared only
            // together with the new last_metrics_upload_ms stamp taken from u.
            case 23: {
                final h1.j_2 eventStore = (h1.j_2) ((k_2) target).i;
                final SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.u.a())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
    }

    @Override
    public void onResult(final Result result) {
        final Object target = this.target;
        switch (kind) {
            // Every branch posts only SuccessResult data and ignores other results. The cast
            // target decides the field: the VideoViewModel channel map by default, the
            // ProfileViewModel Epg for kind 11, the ListViewModel list for kind 1 and the
            // CategoryViewModel list for kind 3. ListViewModel.items starts null, so kind 1 needs
            // it assigned first.
            default: {
                ((VideoViewModel)target).getClass();
                if (result instanceof SuccessResult) {
                    ((VideoViewModel)target).channelsLiveData.postValue((Map)((SuccessResult)result).data);
                }
                return;
            }
            case 11: {
                ((ProfileViewModel)target).getClass();
                if (result instanceof SuccessResult) {
                    ((ProfileViewModel)target).items.postValue((Epg)((SuccessResult)result).data);
                }
                return;
            }
            case 1: {
                ((ListViewModel)target).getClass();
                if (result instanceof SuccessResult) {
                    ((ListViewModel)target).items.postValue((List)((SuccessResult)result).data);
                }
                return;
            }
            case 3: {
                ((CategoryViewModel)target).getClass();
                if (result instanceof SuccessResult) {
                    ((CategoryViewModel)target).categoriesData.postValue((List)((SuccessResult)result).data);
                }
                return;
            }
        }
    }

    /**
     * Handles content committed from an input method. On API 25 and above with flag bit 0 set, it
     * first calls a() on the content source, and if that throws, logs a warning and returns false.
     * The content info then goes under INPUT_CONTENT_INFO into a copy of the bundle, so the
     * caller's bundle object is not modified here.
     */
    public boolean e(final S3.c_2 value, final int n, Bundle bundle) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 25 && (n & 0x1) != 0x0) {
            try {
                ((P.g)value.u).a();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable)((P.g)value.u).f();
            bundle = (bundle == null) ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final P.g contentSource = (P.g)value.u;
        final ClipData clipData = new ClipData(contentSource.e(), new ClipData.Item(contentSource.g()));
        K.d contentBuilder;
        // API 31 and above build the payload with l_2, and older versions with K.e_2 filled field
        // by field. Both get the clip and the value 2, then the source's d() and the bundle.
        if (sdk_INT >= 31) {
            contentBuilder = new l_2(clipData, 2);
        }
        else {
            final K.e_2 builderCompat = new K.e_2();
            contentBuilder = builderCompat;
            builderCompat.u = clipData;
            builderCompat.v = 2;
        }

        contentBuilder.m(contentSource.d());
        contentBuilder.k(bundle);

        return U_2.h((View)target, contentBuilder.f()) == null;
    }

    @Override
    public Object f(o_2 task) throws IOException {
        ((p_2) this.target).getClass();
        BaseBundle s = null;

        // Every throwable leaves through sneakyThrow unchanged, so an IOException keeps its type
        // and is not wrapped.
        try {
            // Task fields are read under the task's lock. A canceled task throws
            // CancellationException, an IOException failure is rethrown as is, and any other
            // failure is wrapped in K2.g; only then is the result bundle taken.
            synchronized (task.a) {
                B_2.k("Task is not yet complete", task.c);

                if (task.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(task.f)) {
                    throw IOException.class.cast(task.f);
                }
                Exception exception = task.f;
                if (exception != null) throw new K2.g(exception);

                s = (Bundle) task.e;
            }

            final BaseBundle data = s;
            if (data == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // Reply keys are tried in order: registration_id, then unregistered, then error.
            // Example: an error of RST gives INSTANCE_ID_RESET, an error with any other text
            // becomes the IOException message, and a bundle with none of the three gives
            // SERVICE_NOT_AVAILABLE after a warning.
            String string = data.getString("registration_id");
            if (string != null) return string;

            string = data.getString("unregistered");
            if (string != null) return string;

            string = data.getString("error");
            if ("RST".equals(string)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string != null) {
                throw new IOException(string);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + data, (Throwable) new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void bindVodFragment(final VodGroup vodGroup) {
        // Kind 4: a group chip of VodGroupsView was tapped; the view's own listener takes the group.
        if (kind == 4) {
            ((hu.galbefen.tarrmobiltv.ui.vod.groups.VodGroupsView) target).mListener.bindVodFragment(vodGroup);
            return;
        }
        // For other kinds target is a VodFragment: the view model switches group first, and then
        // the header and toolbar follow. Group id 0 hides the header, sets a fixed title and wires
        // the menu to ClickHandler kind 0, which opens CategoryActivity. Any other id shows the
        // group's logoHiRes, uses its title and clears the menu action. Title and menu change only
        // while m() is a MainActivity; otherwise the method returns after the header change.
        final VodFragment vodFragment = (VodFragment) target;
        vodFragment.viewModel.setGroup(vodGroup);
        if (vodGroup.id == 0) {
            vodFragment.headerImage.setVisibility(View.GONE);
            if (vodFragment.m() == null || !(vodFragment.m() instanceof MainActivity)) {
                return;
            }
            vodFragment.m().setTitle("Minden film");
            ((MainActivity)vodFragment.m()).toolbar.setOnMenuClick(new ClickHandler(vodFragment, 0));
        } else {
            vodFragment.headerImage.setVisibility(View.VISIBLE);
            vodFragment.headerImage.setImageFromUrl(vodGroup.logoHiRes);
            if (vodFragment.m() == null || !(vodFragment.m() instanceof MainActivity)) {
                return;
            }
            vodFragment.m().setTitle(vodGroup.title);
            ((MainActivity)vodFragment.m()).toolbar.setOnMenuClick(null);
        }
    }

    public void g(final Display display) {
        final VideoFrameReleaseHelper frameReleaseHelper = (VideoFrameReleaseHelper) target;
        frameReleaseHelper.getClass();
        if (display != null) {
            // Frame duration in nanoseconds from the refresh rate. At 60 Hz, the duration is
            // 16_666_666 and the offset 80% of that, 13_333_333.
            final long vsyncDurationNs = (long) (1.0E9 / display.getRefreshRate());
            // A refresh rate of 0 would make the division infinite, and the cast to long then
            // yields Long.MAX_VALUE.
            frameReleaseHelper.vsyncDurationNs = vsyncDurationNs;
            frameReleaseHelper.vsyncOffsetNs = vsyncDurationNs * 80L / 100L;
        }
        else {
            // Without a display, both fields get the same fixed value, Long.MIN_VALUE + 1, in
            // place of a duration.
            U1.a_2.H("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            frameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
            frameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    public void selectItem(final int n) {
        switch (kind) {
            // Exactly item n ends up checked and every other item unchecked; an n outside the list
            // leaves none checked. The whole list is redrawn before n is passed on to the
            // adapter's listener.
            default: {
                final SeasonAdapter adapter = (SeasonAdapter) this.target;
                for (int i = 0; i < adapter.items.size(); ++i) {
                    ((Season) adapter.items.get(i)).checked = (i == n);
                }

                adapter.notifyDataSetChanged();
                adapter.listener.selectItem(n);
                return;
            }
            // The seasons view's listener must be a SwitchCallback whose target is a
            // VodPageActivity. An n outside the list throws from get, and otherwise the season's
            // id and count load the episodes of the page's vod.
            case 6: {
                final VodPageSeasonsView vodPageSeasonsView = (VodPageSeasonsView) target;
                final SeasonListener listener = vodPageSeasonsView.listener;
                final Season season = (Season)vodPageSeasonsView.adapter.items.get(n);
                final VodPageActivity vodPageActivity = (VodPageActivity)((SwitchCallback) listener).target;
                vodPageActivity.loadEpisodes(vodPageActivity.vod.id, season.id, season.count);
                return;
            }
        }
    }

    @Override
    public void openVodPage(final int n) {
        // VodRowHolder registers kind 2 as its row adapter's listener. The tapped show at position
        // n goes to VodPageActivity as the vod extra, started from the VodFragment held by the
        // row's navigator.
        final VodRowHolder vodRowHolder = (VodRowHolder) target;
        final VodShow vodShow = (VodShow) vodRowHolder.rowAdapter.items.get(n);
        final int id = vodRowHolder.category.id;
        final MainNavigationHelper navigator = vodRowHolder.navigator;
        navigator.getClass();
        final VodFragment vodFragment = (VodFragment) navigator.activity;
        final Intent intent = new Intent(vodFragment.getContext(), VodPageActivity.class);
        intent.putExtra("vod", vodShow);
        vodFragment.startActivity(intent);
    }

    /**
     * Kind 29: a tapped news card of the home screen opens its page in the browser.
     */
    @Override
    public void click(final Link link) {
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        final HomeFragment homeFragment = (HomeFragment) target;
        homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.link)));
    }

    /**
     * Kind 27 (ChannelActivity's catch-up rows): the button plays the show in the catch-up player.
     */
    @Override
    public void onCatchUpPlay(final app.epg.Channel channel, final app.epg.ShowTime showTime) {
        final hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity channelActivity = (hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity) target;
        final Intent intent = new Intent(channelActivity, hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity.class);
        intent.putExtra("channelId", channel.id);
        intent.putExtra("showTimeId", showTime.catchUpId);
        intent.putExtra("title", showTime.title);
        intent.putExtra("type", "CATCHUP");
        channelActivity.startActivity(intent);
    }

    /**
     * Kind 27: the row opens the show's page.
     */
    @Override
    public void onCatchUpOpen(final app.epg.Channel channel, final app.epg.ShowTime showTime) {
        ((hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity) target).onProgramClick(channel, showTime);
    }

    /**
     * Kind 25: the VOD player's overlay was closed, so the VOD player closes.
     */
    @Override
    public void onClose() {
        ((hu.galbefen.tarrmobiltv.player.view.vod.VodPlayerActivity) target).finish();
    }

    public SwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rethrows any throwable without declaring it: the cast to T is erased at run time, so checked
     * exceptions pass the compiler. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
