/*
 * Routes callbacks from many unrelated listener interfaces to whichever object is stored in
 * target: Cast session events to PlayerActivity, menu and hover events to popup, presenter and
 * toolbar objects, window insets to a CoordinatorLayout, view bounds queries to a layout manager,
 * profile install results to a receiver, and a profile sent over a binder. Each method casts
 * target to the one type it needs, so an instance only suits the callbacks that match what it was
 * built with, and a mismatched cast fails with ClassCastException. With no target, it acts as a
 * builder: addCategories collects media route categories and buildSelector turns them into a
 * MediaRouteSelector.
 */
package app.player;

import G2.i0_2;

import K.U_2;
import K.x0_2;
import K.z0_2;

import K2.o_2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.fragment.app.I_2;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.ViewBoundsCheck;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.api.internal.RemoteCall;

import j.D_2;
import j.j_2;
import j.n;
import j.w_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import k.a0_2;

import m2.m_2;

import n1.L_2;

import u0.G_2;
import u0.H_2;

public class CallbackAdapter implements SessionManagerListener, d2.a_2, K2.d, MenuItemHoverListener, w_2, a0_2, j_2, RemoteCall, ProfileInstaller.DiagnosticsCallback, ViewBoundsCheck.Callback, OnApplyWindowInsetsListener {
    /**
     * Set by the constructor for most uses; addCategories is the only method that assigns it,
     * creating the list while it is still null.
     */
    public Object target;

    public CallbackAdapter() {
    }

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object callback, Object action) {
        // Sends the profile held in target over the reporter's binder, then calls b(null) on the
        // result. The parcel holds the interface token, then a presence int: 0 for a null profile,
        // or 1 followed by the profile's own fields. The receiving side must read them in this
        // order.
        m2.e_2 request = (o2.c_2) callback;
        K2.i_2 result = (K2.i_2) action;
        A2.a_2 reporter = (o2.a_2) request.u();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(reporter.f);
        int i = y2.a_2.a;
        m_2 profile = (m_2) this.target;
        if (profile == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            profile.writeToParcel(data, 0);
        }
        try {
            // Transaction code 1 with a null reply and flag 1, which is IBinder.FLAG_ONEWAY, so
            // the call does not wait for the remote side. A failure is rethrown unchecked after
            // finally recycles the parcel, and result is then never called.
            reporter.e.transact(1, data, null, 1);
        } catch (Throwable th) {
            throw rethrow(th);
        } finally {
            data.recycle();
        }
        result.b(null);
    }

    @Override
    public void onSessionEnded(Session session, int i) {
        CastSession castSession = (CastSession) session;
        PlayerActivity playerActivity = (PlayerActivity) this.target;
        // The cast session is cleared before local playback reloads.
        playerActivity.castSession = null;
        // loadVideo gets the stream session kept from local playback, so playback resumes on the
        // device from that session once casting ends. The blackout overlay is then hidden and the
        // fullscreen flags are restored.
        playerActivity.loadVideo(playerActivity.streamSession);
        playerActivity.blackoutLayout.setVisibility(View.GONE);
        playerActivity.setFullscreenFlags();
    }

    /**
     * Releases one count of the CountDownLatch in target, so a thread blocked in await resumes
     * once the count reaches zero.
     */
    @Override
    public void C(o_2 client) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Appends categories in first-seen order and skips duplicates with a linear contains check;
     * for example, adding [a, b, a] to an empty builder leaves [a, b]. An empty list leaves target
     * untouched, even when it is null. A null entry throws, but the categories before it in the
     * list stay added.
     */
    public void addCategories(ArrayList list) {
        if (!list.isEmpty()) {
            for (String category : (ArrayList<String>) list) {
                if (category == null) {
                    throw new IllegalArgumentException("category must not be null");
                }
                if ((ArrayList) this.target == null) {
                    this.target = new ArrayList<>();
                }
                if (!((ArrayList) this.target).contains(category)) {
                    ((ArrayList) this.target).add(category);
                }
            }
        }
    }

    public MediaRouteSelector buildSelector() {
        // With no categories ever added, the shared empty selector is returned instead of a new selector.
        if ((ArrayList) this.target == null) {
            return MediaRouteSelector.EMPTY;
        }
        Bundle bundle = new Bundle();
        // The same list is put in the bundle under controlCategories and is also passed to the
        // selector.
        bundle.putStringArrayList("controlCategories", (ArrayList) this.target);
        return new MediaRouteSelector(bundle, (ArrayList) this.target);
    }

    /**
     * Logs the error, then forwards it through the dispatcher's Handler; when that handler is
     * null, the error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        U1.a_2.q("MediaCodecAudioRenderer", "Audio sink error", e);
        a4.a_2 dispatcher = ((L_2) this.target).Z0;
        Handler handler = (Handler) dispatcher.t;
        if (handler != null) {
            handler.post(new n1.o_2(dispatcher, e, 1));
        }
    }

    /**
     * Sets the view to 8, which is View.GONE, only while it still has a parent. It then calls a(0)
     * on target whether or not the view was hidden.
     */
    public void dismissView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((k3.h) this.target).a(0);
    }

    /**
     * Forwards the close to the target's w_2 callback when one is set. For a D_2 menu, c(false) is
     * first called on the object reached through its z field.
     */
    @Override
    public void a(j.l_2 menu, boolean allMenusAreClosing) {
        if (menu instanceof D_2) {
            ((D_2) menu).z.k().c(false);
        }
        w_2 callback = ((k.l_2) this.target).x;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    /**
     * Resuming, ending, suspension, starting and failed starts or resumes are ignored here; the
     * cast only checks that the session is a CastSession.
     */
    @Override
    public void onSessionResuming(Session session, String str) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Returns false without forwarding when subMenu is the presenter's own v menu. Otherwise the
     * cast to D_2 must hold: its A.a value is stored in R, and the callback's answer is returned,
     * or false when no callback is set.
     */
    @Override
    public boolean c(j.l_2 subMenu) {
        k.l_2 presenter = (k.l_2) this.target;
        if (subMenu == presenter.v) {
            return false;
        }
        presenter.R = ((D_2) subMenu).A.a;
        w_2 callback = presenter.x;
        if (callback != null) {
            return callback.c(subMenu);
        }
        return false;
    }

    /**
     * Cancels every pending hover post, because a null token matches all, then looks in B for the
     * entry whose menu was hovered. When that menu is not in B, nothing is posted. Otherwise the
     * next entry is passed along, or null when the hovered menu is the last; with three entries
     * and a hit at index 2, nextIndex is 3 and the child is null.
     */
    @Override
    public void onItemHoverEnter(j.l_2 menu, n item) {
        j.e_2 childMenuItem;
        j.f_2 popup = (j.f_2) this.target;
        popup.z.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.B;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((j.e_2) arrayList.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            if (nextIndex < arrayList.size()) {
                childMenuItem = (j.e_2) arrayList.get(nextIndex);
            } else {
                childMenuItem = null;
            }
            // The menu is the token, which lets onItemHoverExit cancel exactly this post; the delay is 200 ms.
            popup.z.postAtTime(new i0_2(this, childMenuItem, item, menu, 7), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Notifies each listener in c0.v only when the toolbar has no presenter or j() returns false.
     * Because the list is a CopyOnWriteArrayList, listeners can be added or removed during this
     * loop without a ConcurrentModificationException.
     */
    @Override
    public void f(j.l_2 menu) {
        Toolbar toolbar = (Toolbar) this.target;
        k.l_2 presenter = toolbar.t.M;
        if (presenter == null || !presenter.j()) {
            for (I_2 listener : (CopyOnWriteArrayList<I_2>) toolbar.c0.v) {
                listener.a.t();
            }
        }
    }

    /**
     * Insets equal to the stored ones return at once, with no relayout. New insets are stored, and
     * H records whether d() is positive. Drawing is turned off only when H is false and there is
     * no background. The insets are returned as received in both cases.
     */
    @Override
    public z0_2 onApplyWindowInsets(View view, z0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        boolean unchanged = Objects.equals(coordinatorLayout.G, insets);
        if (!unchanged) {
            coordinatorLayout.G = insets;
            boolean z = false;
            if (insets.d() > 0) {
                z = true;
            }
            coordinatorLayout.H = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            x0_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = U_2.a;
                    if (childAt.getFitsSystemWindows() && ((x.e_2) childAt.getLayoutParams()).a != null && insetsImpl.m()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Resumed and newly started sessions both hand the CastSession to
     * PlayerActivity.setCastSession.
     */
    @Override
    public void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
        ((PlayerActivity) this.target).setCastSession(castSession);
    }

    /**
     * Always returns false; the getClass call only throws if target is null.
     */
    @Override
    public boolean i(j.l_2 menu, MenuItem item) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    /**
     * Maps the result code to its name for the log; 9 and any unknown code give an empty message.
     * Codes 6, 7 and 8 are logged as errors with the serializable cast to Throwable, so for those
     * codes it must be a Throwable or null; all other codes are logged at debug level. The code is
     * stored as the receiver's result code in every case.
     */
    @Override
    public void onResultReceived(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public void onSessionEnding(Session session) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Delegates to u(i) on the layout manager in target.
     */
    @Override
    public View getChildAt(int i) {
        return ((G_2) this.target).u(i);
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * n, q and z are left empty, so those events have no effect here.
     */
    @Override
    public void n(int i) {
    }

    /**
     * The end bound is o minus D(). Together with the G() start from getParentStart, it gives the
     * range that child edges are tested against.
     */
    @Override
    public int getParentEnd() {
        G_2 layoutManager = (G_2) this.target;
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public int getParentStart() {
        return ((G_2) this.target).G();
    }

    @Override
    public void q(int i) {
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * The child's outer bottom is its bottom edge plus the decoration inset b.bottom plus the
     * bottom margin; for example, bottom 200, inset 8 and margin 4 give 212. Bounds are therefore
     * measured on the vertical axis.
     */
    @Override
    public int getChildEnd(View view) {
        H_2 params = (H_2) view.getLayoutParams();
        ((G_2) this.target).getClass();
        return view.getBottom() + ((H_2) view.getLayoutParams()).b.bottom + ((ViewGroup.MarginLayoutParams) params).bottomMargin;
    }

    @Override
    public void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
        ((PlayerActivity) this.target).setCastSession(castSession);
    }

    /**
     * Removes only the posts whose token is this menu, which cancels the delayed post that
     * onItemHoverEnter scheduled for it.
     */
    @Override
    public void onItemHoverExit(j.l_2 menu, n subMenu) {
        ((j.f_2) this.target).z.removeCallbacksAndMessages(menu);
    }

    /**
     * Passes the bitmap to e on the target, with a fixed second argument of 3.
     */
    @Override
    public void v(Bitmap bitmap) {
        ((d2.i_2) this.target).e(bitmap, 3);
    }

    /**
     * Mirrors getChildEnd upward: top 100, inset b.top 8 and top margin 4 give 88.
     */
    @Override
    public int getChildStart(View view) {
        H_2 params = (H_2) view.getLayoutParams();
        ((G_2) this.target).getClass();
        return view.getTop() - ((H_2) view.getLayoutParams()).b.top - ((ViewGroup.MarginLayoutParams) params).topMargin;
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void z(int i, float f) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Returning
        // RuntimeException lets callers write throw rethrow(th), so that branch is seen as ending.
        throw (T) thrown;
    }
}
