/*
 * Packs many unrelated roles into one class. Each constructor sets a kind number and fills the two
 * untyped slots, first and second, and each method casts those slots to the types its role needs.
 * The roles include a sorted timeline of event times with parallel entry lists, a codec adapter
 * factory backed by two handler-thread suppliers, and a transport-backend registry read from app
 * metadata. Others install an EditText watcher, wrap an IBinder messenger, and remap media-source
 * and DRM events onto a handler. Calling a method on an object built for another role fails with
 * ClassCastException, or NullPointerException on an empty slot.
 */
package app.data;

import app.media.LoadErrorRunnable;
import app.media.MediaPeriodIdWithFlags;
import app.media.MediaSourceEventListener;
import app.media.CompositeRunnable;
import app.media.LoadEventInfo;
import app.media.MediaLoadData;

import app.media.ValueHolder;

import util.CommonUtils;
import util.LooperTaskHandler;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.widget.EditText;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.o_2;

import dispatch.HandlerHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import player.LoadEventRunnable;
import player.MediaLoadDataRunnable;
import player.PeriodEventRunnable;
import player.PlayerCore;
import player.SourceEntry;

import drm.DrmEventListener;

public final class MediaHelper implements timing.TimedEntries, C_2, MediaSourceEventListener, DrmEventListener, codec.CodecAdapterFactory {
    
    public static MediaHelper instance;
    /**
     * Each constructor sets kind once; within this class only toString reads it, and only the
     * value 8 changes its output.
     */
    public final int kind;

    /**
     * The content of these untyped slots depends on which constructor was used; each method below
     * casts them to the type it expects.
     */
    public Object first;
    public Object second;

    public MediaHelper() {
        kind = 0;
        first = new HashMap<>();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. That instance comes
     * from the no-argument constructor: kind 0 with an empty HashMap in first.
     */
    public synchronized static MediaHelper getInstance() {
        if (MediaHelper.instance == null) {
            MediaHelper.instance = new MediaHelper();
        }
        return MediaHelper.instance;
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 if there is none, and
     * needs first to be a List of Long sorted ascending. Example: with times [10, 20, 20, 30] and
     * timeUs 20, binarySearch lands on 1 or 2, the loop steps past every 20, and 3 is returned.
     * With timeUs 35, binarySearch gives -5, which flips to 4, equal to the size, so the result is
     * -1.
     */
    @Override
    public int nextEventIndex(long timeUs) {
        Long time = timeUs;
        int version = CommonUtils.version;
        List times = (List) this.first;
        int index = Collections.binarySearch(times, time);
        if (index < 0) {
            // XOR with all ones turns binarySearch's -(insertion point) - 1 back into the
            // insertion point, the first element greater than time.
            index ^= 0xffffffff;
        } else {
            int size = times.size();
            // binarySearch may land on any of several equal times, so this walks forward past all
            // of them.
            while (++index < size && ((Comparable) times.get(index)).compareTo(time) == 0) {}
        }
        return index >= times.size() ? -1 : index;
    }

    @Override
    public core.TaskExecutor b(o_2 setting) {
        core.TaskExecutor db = ((core.TaskExecutor) this.first).duplicate();
        String key = (String) this.second;
        db.set(key, setting);
        return db;
    }

    @Override
    public codec.CodecAdapter createAdapter(codec.CodecConfiguration configuration) throws IOException {
        codec.CodecAdapter adapter;
        String str = configuration.codecInfo.name;
        adapter = null;
        MediaCodec mediaCodec = null;
        try {
            util.DebugUtils.beginTrace("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            adapter = new codec.CodecAdapter(mediaCodec, (HandlerThread) ((function.ValueSupplier) this.first).get(), (HandlerThread) ((function.ValueSupplier) this.second).get(), false);
            util.DebugUtils.endTrace();
            codec.CodecAdapter.initialize(adapter, configuration.format, configuration.outputTarget, configuration.cryptoConfig);
            return adapter;
        } catch (Exception e) {
            // On failure, the adapter is released if it was built; otherwise the bare codec is
            // released if createByCodecName had returned. The original exception is then rethrown.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public int eventCount() {
        return ((List) this.first).size();
    }

    @Override
    public List entriesAt(long timeUs) {
        Long time = timeUs;
        int index = CommonUtils.findIndex((List) this.first, time, false);
        return index == -1 ? Collections.emptyList() : (List) ((List) this.second).get(index);
    }

    @Override
    public long eventTimeAt(int index) {
        util.DebugUtils.check(index >= 0);
        util.DebugUtils.check(index < ((List) this.first).size());
        return (Long) ((List) this.first).get(index);
    }

    /**
     * Posts to the Handler in second, so the holder in first is served on that handler's thread.
     * Code 0 delivers the value through HolderRunnable; any other code goes to ErrorRunnable along
     * with the code.
     */
    public void dispatchMessage(loading.LoadResult result) {
        int what = result.code;
        Handler handler = (Handler) this.second;
        ValueHolder holder = (ValueHolder) this.first;
        if (what == 0) {
            handler.post(new runnables.HolderRunnable(holder, 14, result.value));
        } else {
            handler.post(new loading.ErrorRunnable(what, 0, holder));
        }
    }

    /**
     * kind 8 with the row in second; first starts null, so toString shows no strengths until first
     * holds a layout.Variable.
     */
    public MediaHelper(layout.Row row) {
        kind = 8;
        second = row;
    }

    @Override
    public String toString() {
        // Only kind 8 has custom text: it lists nine strengths of the Variable in first, so its
        // strengths array needs at least nine entries. Example: with first null, s goes from "[ "
        // to "[ ] null".
        switch (kind)
        {
            case 8:
            layout.Variable variable;
            String s;
            s = "[ ";
            variable = (layout.Variable) first;

            if(variable != null)
            {
            for(int i=0; i<9; i++)
                s = s + ((layout.Variable) first).strengths[i] + " "; 
            }
            s = s + "] " + (layout.Variable) first;
            return s;

            default:
                return super.toString();
        }
    }

    /**
     * kind 3: registers an EditTextWatcher on the field and installs one Editable factory that
     * every field set up this way shares.
     */
    public MediaHelper(EditText editText) {
        kind = 3;
        first = editText;
        second = new text.EditTextWatcher(editText);
        editText.addTextChangedListener((text.EditTextWatcher) second);
        // Double-checked locking: the outer test skips the lock once the factory exists, and the
        // inner test keeps two threads from both creating it.
        if (text.WatcherEditableFactory.instance == null) {
            Object lock = text.WatcherEditableFactory.lock;
            synchronized (lock) {
                if (text.WatcherEditableFactory.instance == null) {
                    text.WatcherEditableFactory factory = new text.WatcherEditableFactory();
                    try {
                        // Any Throwable from this lookup is ignored; the factory is still
                        // published, with changeWatcherClass left unset.
                        text.WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, text.WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    text.WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(text.WatcherEditableFactory.instance);
    }

    /**
     * kind 6: the binder's interface descriptor picks which slot is set, first for a platform
     * Messenger or second for a CompatMessenger. Any other descriptor, including null, is logged
     * and rejected with RemoteException.
     */
    public MediaHelper(IBinder iBinder) throws RemoteException {
        kind = 6;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = new Messenger(iBinder);
            second = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            second = new messaging.CompatMessenger(iBinder);
            first = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * kind 4, used by loadBackend; second being null means the backend map has not been read yet.
     */
    public MediaHelper(Context context) {
        kind = 4;
        second = null;
        this.first = context;
    }

    /**
     * kind 9, used by createAdapter: both suppliers get the same type and differ only in the
     * second argument, 0 for first and 1 for second.
     */
    public MediaHelper(int type) {
        kind = 9;
        codec.HandlerThreadSupplier callbackThread = new codec.HandlerThreadSupplier(type, 0);
        codec.HandlerThreadSupplier queueingThread = new codec.HandlerThreadSupplier(type, 1);
        first = callbackThread;
        second = queueingThread;
    }

    /**
     * The second-slot value comes before the first-slot value in this argument order.
     */
    public MediaHelper(int kind, Object secondValue, Object firstValue, boolean flag) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    public MediaHelper(Object firstValue, int kind, Object secondValue) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Returns a new backend factory for name, or null when the name is unknown or its class cannot
     * be instantiated. The name-to-class map is read from the TransportBackendDiscovery service
     * metadata on the first call only. It is cached in second even when empty, so a failed read is
     * not retried.
     */
    public CctBackendFactory loadBackend(String name) {
        if ((Map) second == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                second = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap();
                // Each String value under a key starting with "backend:" lists names, and every
                // trimmed, non-empty name maps to the key with that 8-character prefix removed.
                // Example: key "backend:p.FooFactory" with value "a, ,b," gives a and b, both
                // mapped to p.FooFactory. A name listed under two keys keeps whichever key the
                // iteration reaches last.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String part : ((String) value).split(",", -1)) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                second = backends;
            }
        }
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Uses the class's declared no-argument constructor. A class that is not a
            // CctBackendFactory makes asSubclass throw ClassCastException, which none of the
            // catches below handle.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            StringBuilder sb = new StringBuilder("Class ");
            sb.append(className);
            sb.append(" is not found.");

            Log.w("BackendRegistry", sb.toString(), e);
            return null;
        } catch (IllegalAccessException | InstantiationException e) {
            StringBuilder sb = new StringBuilder("Could not instantiate ");
            sb.append(className);
            sb.append(".");

            Log.w("BackendRegistry", sb.toString(), e);
            return null;
        } catch (NoSuchMethodException | InvocationTargetException e) {
            StringBuilder sb = new StringBuilder("Could not instantiate ");
            sb.append(className);

            Log.w("BackendRegistry", sb.toString(), e);
            return null;
        }
    }

    /**
     * Maps a child-source event onto the outer timeline by shifting the index by
     * entry.indexOffset. A given period id must match one in entry.periodIds by sequenceNumber; on
     * a match the id is copied with its period uid wrapped as Pair(entry.uid, old uid). No match
     * returns null, and the caller drops the event. Example: indexOffset 3 and splitEventIndex 2
     * give 5, and a null period id yields (5, null).
     */
    public final Pair resolvePair(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId) {
        SourceEntry entry = (SourceEntry) this.first;
        MediaPeriodIdWithFlags withUid = null;
        if (mediaPeriodId != null) {
            int i = 0;
            while (true) {
                if (i < entry.periodIds.size()) {
                    if (((MediaPeriodIdWithFlags) entry.periodIds.get(i)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                        Object uid = entry.uid;
                        int stateCode = PlayerCore.stateCode;
                        withUid = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (withUid == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(splitEventIndex + entry.indexOffset), withUid);
    }

    /**
     * Every listener method below follows the same path: resolve the pair and drop the event if it
     * is null. Otherwise, post a runnable carrying this helper, the pair and the event data to the
     * LooperTaskHandler inside the HandlerHolder in second.
     */
    @Override
    public final void onDownstreamFormatChanged(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new MediaLoadDataRunnable(this, pair, mediaLoadData, 0));
        }
    }

    @Override
    public final void onDrmKeysLoaded(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new PeriodEventRunnable(this, pair, 2));
        }
    }

    /**
     * Unlike the other DRM callbacks here, this one carries load info, media data, an IOException
     * and a flag, posted as a LoadErrorRunnable.
     */
    @Override
    public final void onDrmKeysRemoved(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException e, boolean z) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new LoadErrorRunnable(this, pair, loadEventInfo, mediaLoadData, e, z, 1));
        }
    }

    @Override
    public final void onDrmSessionAcquired(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, int state) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new util.StateEventRunnable(this, pair, state, 2));
        }
    }

    @Override
    public final void onDrmSessionManagerError(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, Exception e) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new CompositeRunnable(this, pair, e, 9));
        }
    }

    /**
     * The three load callbacks share LoadEventRunnable and differ only in its last argument:
     * started 0, completed 1, canceled 2.
     */
    @Override
    public final void onLoadCanceled(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 2));
        }
    }

    @Override
    public final void onLoadCompleted(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadStarted(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 0));
        }
    }

    /**
     * The period events share PeriodEventRunnable: created 0, unused 1, DRM keys loaded 2,
     * released 3.
     */
    @Override
    public final void onMediaPeriodCreated(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new PeriodEventRunnable(this, pair, 0));
        }
    }

    @Override
    public final void onMediaPeriodReleased(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new PeriodEventRunnable(this, pair, 3));
        }
    }

    @Override
    public final void onMediaPeriodUnused(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new PeriodEventRunnable(this, pair, 1));
        }
    }

    /**
     * Pairs with onDownstreamFormatChanged: both post MediaLoadDataRunnable, downstream with 0 and
     * upstream with 1.
     */
    @Override
    public final void onUpstreamDiscarded(int splitEventIndex, MediaPeriodIdWithFlags mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(splitEventIndex, mediaPeriodId);
        if (pair != null) {
            ((LooperTaskHandler) ((HandlerHolder) this.second).handler).post(new MediaLoadDataRunnable(this, pair, mediaLoadData, 1));
        }
    }

}
