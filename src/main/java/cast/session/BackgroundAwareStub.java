/*
 * Handles incoming binder calls on behalf of a c_2 subclass, which it reaches by casting itself,
 * so any other subclass fails with ClassCastException on codes 1 to 3. Code 1 replies with a
 * BinderWrapper around this object. Codes 2 and 3 log the foreground or background change, set f,
 * and walk the m_2 entries in e. Code 4 replies with a fixed integer. Any other code returns
 * false.
 */
package cast.session;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import binder.LooperHandler;
import binder.RemoteStub;

import castclient.CastLogger;

import com.google.android.gms.internal.cast.c_2;
import com.google.android.gms.internal.cast.k_2;
import com.google.android.gms.internal.cast.m_2;
import com.google.android.gms.internal.cast.n;
import com.google.android.gms.internal.cast.u_2;

import dynamic.BinderWrapper;

import java.util.Iterator;
import java.util.Set;

import mediaroute.RouteManager;

import routing.RouterHolder;

public abstract class BackgroundAwareStub extends RemoteStub {
    public BackgroundAwareStub(String str, int i) {
        super(str, i);
    }

    /**
     * Every handled branch calls writeNoException before writing any reply data, so the caller
     * reads the status first and then the payload.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return false;
                    }
                    parcel2.writeNoException();
                    parcel2.writeInt(12451000);
                    return true;
                }
                // Code 3 sets f to 2 and stops discovery for each entry in e.
                c_2 tracker = (c_2) this;
                CastLogger logger = c_2.g;
                Log.i(logger.tag, logger.format("onAppEnteredBackground", new Object[0]));
                tracker.f = 2;
                Iterator it = ((Set<m_2>) tracker.e).iterator();
                while (it.hasNext()) {
                    n discovery = ((m_2) it.next()).a;
                    discovery.getClass();
                    n.f_3.b("Stopping RouteDiscovery.", new Object[0]);
                    // Clears c before detaching, so the discovery holds no entries even while the
                    // main-thread removal is still queued.
                    discovery.c.clear();
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        RouterHolder holder = discovery.e;
                        // Fetches the RouteManager on first use and caches it in the holder, so
                        // later calls reuse the same instance.
                        if (((RouteManager) holder.router) == null) {
                            holder.router = RouteManager.getInstance((Context) holder.context);
                        }
                        RouteManager router = (RouteManager) holder.router;
                        if (router != null) {
                            router.removeCallback(discovery);
                        }
                    } else {
                        // Off the main thread, removal is not done here; k_2 is posted with this
                        // discovery to a handler on the main looper.
                        new LooperHandler(Looper.getMainLooper(), 2).post(new k_2(discovery, 0));
                    }
                }
                parcel2.writeNoException();
                return true;
            }
            // Code 2 sets f to 1 and calls m() on each entry's discovery.
            c_2 tracker = (c_2) this;
            CastLogger logger = c_2.g;
            Log.i(logger.tag, logger.format("onAppEnteredForeground", new Object[0]));
            tracker.f = 1;
            Iterator it2 = ((Set<m_2>) tracker.e).iterator();
            while (it2.hasNext()) {
                ((m_2) it2.next()).a.m();
            }
            parcel2.writeNoException();
            return true;
        }
        // Code 1 wraps this same object rather than a new one.
        c_2 tracker = (c_2) this;
        BinderWrapper wrapper = new BinderWrapper(tracker);
        parcel2.writeNoException();
        u_2.d(parcel2, wrapper);
        return true;
    }
}
