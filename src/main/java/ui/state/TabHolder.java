/*
 * One class implements many callback interfaces, with its behaviour chosen by kind and by an
 * untyped payload. Each method casts payload to the type it needs, so calling a method whose type
 * does not match what was stored throws ClassCastException. Only some methods switch on kind; the
 * others assume the payload type outright. The int constructor creates payloads for kinds 17, 21
 * and 23. The String[] constructor sets kind 6 for accept. Kind 10 formats a ComponentName in
 * toString, and kind 5 selects the MenuBar paths.
 */
package ui.state;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.I_2;

import api.ApiCall;

import callbacks.ShowtimeCallback;

import cast.MediaCallback;

import castclient.CastApi;
import castclient.CastApiClient;
import castclient.DeviceController;
import castclient.TaskResultCallback;

import channels.ChannelCallback;

import checks.NullChecks;

import com.google.android.gms.internal.cast.u_2;

import helpers.StringUtils;

import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.live.LiveFragment;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;

import insetlayout.InsetsLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaClient;

import mediaroute.RouteOptions;

import menu.MenuModeCallback;
import menu.MenuModel;

import menuaction.MenuItemCallback;

import migration.SchemaMigration;

import navbar.ItemSelectedListener;
import navbar.MenuBar;

import notification.BitmapCallback;
import notification.MediaNotifier;

import pools.ObjectPool;

import recycler.BoundsCallback;
import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;

import app.screens.MessagesResponseHandler;

import selection.SelectedIndices;

import tasks.TaskSource;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsData;

public final class TabHolder implements ShowtimeCallback, BitmapCallback, MenuModeCallback, ApiCall, MenuItemCallback, InsetsListener, ChannelCallback, BoundsCallback {
    /**
     * Picks the branch in onMenuModeChange, onMenuItemSelected and toString, and which payload the
     * int constructor creates.
     */
    public final int kind;
    public Object payload;

    public TabHolder(CastApi api, String[] strArr) {
        this.kind = 6;
        this.payload = strArr;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Kind 5 goes to handleMenuModeChange. Every other kind treats payload as an
        // ActionMenuView and forwards to its O callback when one is set.
        switch (this.kind) {
            case 5:
                handleMenuModeChange(menu);
                return;
            default:
                MenuModeCallback callback = ((ActionMenuView) this.payload).O;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    return;
                }
                return;
        }
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        // Copies the start, top and end insets into the InsetsLayout, then calls applyInsets. It
        // returns the same insets object it received.
        int startInset = insets.getStartInset();
        InsetsLayout layout = (InsetsLayout) this.payload;
        layout.startInset = startInset;
        layout.topInset = insets.getTopInset();
        layout.endInset = insets.getEndInset();
        layout.applyInsets();
        return insets;
    }

    private void handleMenuModeChange(MenuModel menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        boolean handled = false;
        switch (this.kind) {
            // Kind 5 expects a MenuBar whose listener is a MessagesResponseHandler. The result is
            // the negation of selectMenuItem, so if selectMenuItem returns true this returns
            // false. With no listener it returns false.
            case 5:
                MenuBar menuBar = (MenuBar) this.payload;
                menuBar.getClass();
                ItemSelectedListener listener = menuBar.itemSelectedListener;
                if (listener != null) {
                    MessagesResponseHandler messagesResponseHandler = (MessagesResponseHandler) listener;
                    messagesResponseHandler.getClass();
                    MainActivity mainActivity = messagesResponseHandler.activity;
                    mainActivity.getClass();
                    return !mainActivity.selectMenuItem(menuItem.getItemId(), true);
                }
                return false;
            default:
                // Otherwise the ActionMenuView's T callback is assumed to be a TabHolder holding a
                // Toolbar. The loop stops at the first entry of c0.v whose a.p() is true and
                // returns true. It returns false when no entry matches or T is null.
                MenuItemCallback callback = ((ActionMenuView) this.payload).T;
                if (callback != null) {
                    Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((TabHolder) callback).payload).c0.v).iterator();
                    do {
                        if (!it.hasNext()) {
                            return handled;
                        }
                    } while (!((I_2) it.next()).a.p());
                    handled = true;
                }
                return handled;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 10 expects a ComponentName and prints its short flattened form; other kinds use
            // the default Object text.
            case 10:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.payload).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    @Override
    public final View getChildAt(int index) {
        return ((RecyclerLayoutManager) this.payload).getChildAt(index);
    }

    @Override
    public final int getParentEnd() {
        RecyclerLayoutManager manager = (RecyclerLayoutManager) this.payload;
        // The end bound is the width minus the right padding: for example, width 1080 with padding
        // 16 gives 1064.
        return manager.width - manager.getPaddingRight();
    }

    @Override
    public final int getParentStart() {
        return ((RecyclerLayoutManager) this.payload).getPaddingLeft();
    }

    @Override
    public final int getChildEnd(View view) {
        ((RecyclerLayoutManager) this.payload).getClass();
        // Extends the view's right edge by its decoration inset and right margin: right 500, inset
        // 4 and margin 8 give 512.
        return view.getRight() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) ((RecyclerLayoutParams) view.getLayoutParams())).rightMargin;
    }

    @Override
    public final int getChildStart(View view) {
        ((RecyclerLayoutManager) this.payload).getClass();
        // Mirrors getChildEnd on the left: left 100, inset 4 and margin 8 give 88.
        return view.getLeft() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left - ((ViewGroup.MarginLayoutParams) ((RecyclerLayoutParams) view.getLayoutParams())).leftMargin;
    }

    public TabHolder(int kind) {
        this.kind = kind;
        // Only kinds 17, 21 and 23 get a payload here; any other kind leaves payload null until it
        // is assigned.
        switch (kind) {
            case 17:
                this.payload = new SelectedIndices();
                return;
            case 21:
                this.payload = new ObjectPool(10);
                return;
            case 23:
                this.payload = new LinkedHashMap();
                return;
            default:
                return;
        }
    }

    public TabHolder(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        CastApiClient client = (CastApiClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        TaskResultCallback resultCallback = new TaskResultCallback(0, taskSource);
        DeviceController controller = (DeviceController) client.getService();
        Parcel parcel = controller.obtainParcel();
        u_2.d(parcel, resultCallback);
        parcel.writeStringArray((String[]) this.payload);
        controller.transactOneWay(parcel, 5);
    }

    @Override
    public void onShowtimeSelected(Bundle bundle) {
        // Opens ShowTimeActivity with the bundle under the "showtime" extra.
        LiveFragment liveFragment = (LiveFragment) this.payload;
        Intent intent = new Intent(liveFragment.getContext(), ShowTimeActivity.class);
        intent.putExtra("showtime", bundle);
        liveFragment.startActivity(intent);
    }

    @Override
    public void onChannelSelected(int channelId) {
        // Opens LivePlayerActivity with the channel id and type "LIVE". requireContext throws
        // IllegalStateException if the fragment is not attached.
        LiveFragment liveFragment = (LiveFragment) this.payload;
        Intent intent = new Intent(liveFragment.getContext(), LivePlayerActivity.class);
        intent.putExtra("id", channelId);
        intent.putExtra("type", "LIVE");
        liveFragment.requireContext().startActivity(intent);
    }

    @Override
    public Object get() {
        return this.payload;
    }

    public void setSelectedIndex(int index, boolean selected) {
        // Expects the SelectedIndices created for kind 17: true adds the index and false removes
        // it.
        SelectedIndices indices = (SelectedIndices) this.payload;
        if (selected) {
            indices.add(index);
        } else {
            indices.remove(index);
        }
    }

    public void addMigrations(SchemaMigration... migrations) {
        // Groups migrations by start version into a TreeMap keyed by end version, so the targets
        // from each version stay sorted. For 1→2, 1→3 and 2→3 the result is {1:{2,3}, 2:{3}}. A
        // repeated start/end pair replaces the earlier migration after logging a warning. The
        // payload must be the LinkedHashMap created for kind 23.
        NullChecks.checkNotNull("migrations", migrations);
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
            Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int endVersion = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    public boolean isEnabled() {
        RouteOptions routeOptions = (RouteOptions) this.payload;
        // A null payload counts as disabled rather than failing.
        return routeOptions != null && routeOptions.enabled;
    }

    public void dispatchCallbacks() {
        // Expects a MediaClient. Callbacks get onStatusUpdated in list order, and iterating a
        // CopyOnWriteArrayList walks a snapshot, so callbacks can be added or removed during
        // dispatch.
        MediaClient mediaClient = (MediaClient) this.payload;
        Iterator it = mediaClient.legacyListeners.iterator();
        // Entries of this list are not expected; reaching one fails.
        if (it.hasNext()) {
            StringUtils.consume(it.next());
            throw null;
        }
        for (MediaCallback callback : (CopyOnWriteArrayList<MediaCallback>) mediaClient.callbacks) {
            callback.onStatusUpdated();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        Bitmap bitmap2;
        // Redraws the bitmap into a 16:9 frame of the same width, centred vertically. For
        // 1280×960, targetHeight is 720 (720.5 truncated), top is -120 and the rect runs from -120
        // to 840, so 120 rows are cropped at the top and bottom. For 1280×600, top is 60 and the
        // bands above and below stay undrawn. A null bitmap passes null to setBitmap.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Height of a 16:9 frame with the same width, rounded.
            int targetHeight = (int) ((9.0f * width) / 16.0f + 0.5f);
            float frameHeight = targetHeight;
            float top = (frameHeight - height) / 2.0f;
            float imageHeight = height;
            RectF rectF = new RectF(0.0f, top, width, imageHeight + top);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap can report a null config, and createBitmap needs one, so ARGB_8888 is used
            // instead.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            bitmap2 = Bitmap.createBitmap(width, targetHeight, config);
            new Canvas(bitmap2).drawBitmap(bitmap, (Rect) null, rectF, (Paint) null);
        } else {
            bitmap2 = null;
        }
        ((MediaNotifier) this.payload).setBitmap(bitmap2, 0);
    }
}
