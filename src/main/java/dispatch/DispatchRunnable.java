/*
 * DispatchRunnable packages one deferred action as a target, a kind and a payload, so it can be
 * posted to a handler or executor. run switches on kind, casts target and payload to the types
 * that branch expects, and performs the action; a mismatched pairing fails with
 * ClassCastException. The actions include updating image views, bridging work-scheduling futures,
 * forwarding player and analytics events, applying playback info updates, releasing audio tracks,
 * wiring deferred providers, and completing tasks from callables. All three fields are final and
 * are set only by the constructor.
 */
package dispatch;

import app.colorstate.ColorUtils;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.I1_2;

import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.EventTime;
import analytics.StringEvent;

import app.data.ApiClient;
import app.data.ErrorResult;
import app.data.ResultCallback;
import app.data.VodGroupCache;
import app.data.SuccessResult;
import app.player.CallbackAdapter;
import app.typekey.DeferredProvider;
import app.typekey.LazySet;

import async.ResultSink;

import audio.AudioSink;

import background.IntentProcessor;
import background.StopScheduler;

import common.Assertions;
import common.Clock;
import common.ConditionVariable;

import concurrent.ListenableFuture;

import constraints.ConstraintListener;

import deferred.DeferredHandler;


import drm.PreacquiredSession;
import drm.SessionManager;

import forwarding.Forwarder;

import futures.Cancellation;
import futures.SettableFuture;

import handlers.AsyncHandlers;

import inject.Provider;

import listeners.ValueListener;

import loaders.ValueLoader;

import playback.ComponentListener;
import playback.Format;
import playback.MediaSourceHolder;
import playback.Period;
import playback.PlaybackException;
import playback.PlaybackInfo;
import playback.PlaybackInfoUpdate;
import playback.PlayerImpl;
import playback.PlayerInternal;
import playback.PlayerMessage;
import playback.PlaylistTimeline;
import playback.Timeline;
import playback.VideoSizeChangedEvent;

import profile.ProfileWriteTask;

import api.request.ApiRequest;

import api.response.VodGroupsResponse;

import results.RetryResult;

import runtime.Intrinsics;

import app.comparators.CategoryComparator;
import app.media.MediaPeriodId;

import surfaces.SurfaceHolderView;

import tasks.TaskCompletion;
import tasks.ThreadSettings;

import trackers.ConstraintTracker;

import uriload.UriLoader;

import repository.Repository;
import video.VideoSize;

import worker.StartStopToken;
import worker.WorkerRunner;

import workers.WorkerTags;

import workutils.ForegroundRunner;
import workutils.SerialExecutor;

public final class DispatchRunnable implements Runnable
{
    /**
     * Kinds 0 through 27 have explicit branches; any other value runs the default callable branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public DispatchRunnable(Object target, int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
    /**
     * Handles kind 25. It fails if the provider already has a delegate other than the EMPTY
     * marker. Otherwise it takes the pending handler and installs the delegate under the
     * provider's lock, then invokes the handler after the lock is released.
     */
    private void completeProvide()
    {
        DeferredProvider provider = (DeferredProvider) target;
        Provider delegate = (Provider) payload;
        if (provider.delegate != DeferredProvider.EMPTY)
        {
            throw new IllegalStateException("provide() can be called only once.");
        } else
        {
            DeferredHandler handler;
            synchronized (provider)
            {
                handler = provider.handler;
                provider.handler = null;
                provider.delegate = delegate;
            }
            // The waiting consumer gets the delegate.
            handler.handle(delegate);
            return;
        }
    }
    /**
     * Handles kind 26. While values is still null, the provider itself is stored in providers for
     * later. Once values exists, the provider is resolved with get() and the value is stored
     * instead. The null check and the add both run under the lazySet lock, so the choice of set
     * cannot change in between.
     */
    private void addToSet()
    {
        LazySet lazySet = (LazySet) this.target;
        Provider provider = (Provider) payload;
        synchronized (lazySet)
        {
            Set set;
            Object element;
            if (lazySet.values == null)
            {
                set = lazySet.providers;
                element = provider;
            } else
            {
                set = lazySet.values;
                element = provider.get();
            }
            set.add(element);
        }
    }
    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            ((ColorUtils)this.target).onTypefaceLoaded((Typeface) this.payload);
                return;
            // The pending flag is cleared before loading the URI carried in the payload.
            case 1:
            {
                UriLoader loader = (UriLoader)this.target;
                loader.pending = false;
                loader.load((Uri) this.payload);
                return;
            }
            // This propagates cancellation: if the runner's result future already holds a
            // Cancellation, the inner future is cancelled; otherwise nothing happens.
            case 2:
                {
                    WorkerRunner runner = (WorkerRunner)this.target;
                    ListenableFuture future = (ListenableFuture) this.payload;
                    if (runner.resultFuture.value instanceof Cancellation)
                    {
                        future.cancel(true);
                    }
                    return;
                }
            case 3:
            {
                TarrImageView view = (TarrImageView) this.target;
                URL currentUrl = view.imageUrl;
                I1_2 result = (I1_2) this.payload;
                // Only apply the image if it still belongs to the view's current URL.
                if (currentUrl == (URL) result.u)
                {
                    boolean blurBackground = view.blurBackground;
                    Bitmap image = (Bitmap) result.t;
                    // The blurred background is drawn only once the view has been measured,
                    // because createScaledBitmap rejects a zero width or height.
                    if (blurBackground && view.getHeight() > 0 && view.getWidth() > 0)
                    {
                        // Use a blurred copy scaled to the view as its background.
                        Resources resources = view.getResources();
                        Context context = view.getContext();
                        Bitmap scaled = Bitmap.createScaledBitmap(image, view.getWidth(), view.getHeight(), false);
                        Bitmap blurred = Bitmap.createBitmap(scaled);
                        RenderScript script = RenderScript.create(context);
                        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                        Allocation input = Allocation.createFromBitmap(script, scaled);
                        Allocation output = Allocation.createFromBitmap(script, blurred);
                        // 25 is the largest radius ScriptIntrinsicBlur accepts.
                        blur.setRadius(25.0F);
                        blur.setInput(input);
                        blur.forEach(output);
                        output.copyTo(blurred);
                        // The native allocations, the script and the RenderScript context are
                        // destroyed after every image, so nothing is kept between calls.
                        input.destroy();
                        output.destroy();
                        blur.destroy();
                        script.destroy();
                        view.setBackground(new BitmapDrawable(resources, blurred));
                    }
                    // The sharp image is set whether or not a blurred background was made.
                    view.setImageBitmap(image);
                }
                return;
            }
            // Asks the scheduler's launcher, cast to Forwarder, to stop the work identified by the
            // token, with code 3.
            case 4:
               {
                StopScheduler scheduler = (StopScheduler) this.target;
                Intrinsics.checkNotNullParameter("this$0", scheduler);
                StartStopToken token = (StartStopToken)payload;
                Intrinsics.checkNotNullParameter("$token", token);
                ((Forwarder)scheduler.launcher).stopWork(token,3);
                return;
            }
            // Every listener in the captured list receives the same value, the tracker's
            // currentState read at call time.
            case 5:
                {
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter("$listenersList", list);
                ConstraintTracker tracker = (ConstraintTracker)this.payload;
                Intrinsics.checkNotNullParameter("this$0", tracker);
                for (ConstraintListener listener : (List<ConstraintListener>) list)
                {
                    listener.onConstraintChanged(tracker.currentState);
                }
                return;
            }
            // The processor is only null-checked via getClass(); the static process method handles
            // the intent.
            case 6:
                {
                    IntentProcessor processor = (IntentProcessor)this.target;
                processor.getClass();
                IntentProcessor.process((Intent) this.payload);
                return;
            }
            // The loader runs on this thread. Its result goes to setResult, and any Exception goes
            // to setError instead of propagating.
            case 7:
                {
                ResultSink sink = (ResultSink) this.payload;
                ValueLoader loader = (ValueLoader)this.target;
                loader.getClass();
                try
                {
                    sink.setResult(loader.load());
                    return;
                }
                catch (Exception exception)
                {
                    sink.setError(exception);
                }
                return;
            }
            // If the runner's future was already cancelled, the settable future is cancelled and
            // the worker is never started. Otherwise the future returned by startWork is chained
            // into it.
            case 8:
            {
                   ForegroundRunner runner = (ForegroundRunner) this.target;
                   SettableFuture settableFuture = (SettableFuture) this.payload;
                if (!(runner.future.value instanceof Cancellation))
                {
                    settableFuture.setFuture(runner.worker.startWork());
                } else
                {
                    settableFuture.cancel(true);
                }
                return;
            }
            // Reads the clock once and passes the value to the listener.
            case 9:
            {
            int i = ((Clock)target).now();

                ((ValueListener)this.payload).onValue(i);
                return;
            }
            // The new size is stored on the player before the event is built, so listeners reading
            // player.videoSize see the new value. The event is sent under id 25.
            case 10:
                {
            I1_2 holder = (I1_2)this.target;
            holder.getClass();
            PlayerImpl player = ((ComponentListener) holder.u).player;
            VideoSize videoSize = player.videoSize = (VideoSize) payload;
            VideoSizeChangedEvent value = new VideoSizeChangedEvent(videoSize);
            player.listeners.sendEvent(25, value);
            return;
                }
            // The string payload is reported to the player's analytics collector as event 1019,
            // stamped with the current event time.
            case 11:
                {
                I1_2 holder = (I1_2)target;
                holder.getClass();
            AnalyticsCollector analytics = ((ComponentListener) holder.u).player.analyticsCollector;
            EventTime eventTime = analytics.currentEventTime();
            String value = (String) payload;
            analytics.sendEvent(eventTime, 1019, new StringEvent(eventTime, value,20));
            return;
                }
            // The exception payload is reported as event 1030, stamped with the current event
            // time.
            case 12:
                {
            I1_2 holder = (I1_2) this.target;
            holder.getClass();
            AnalyticsCollector analytics = ((ComponentListener) holder.u).player.analyticsCollector;
            EventTime eventTime = analytics.currentEventTime();
            analytics.sendEvent(eventTime, 1030, new ErrorEvent(eventTime, (Exception) this.payload, 4));
                return;
                }
            // Runs under the lock held by y. If z is set, the worker's future completes with a
            // RetryResult; otherwise it adopts the inner future's outcome.
            case 13:
                {
            ConstraintTrackingWorker constrainttrackingworker = (ConstraintTrackingWorker)target;
            ListenableFuture listenablefuture = (ListenableFuture) this.payload;
        Intrinsics.checkNotNullParameter("this$0", constrainttrackingworker);
        Intrinsics.checkNotNullParameter("$innerFuture", listenablefuture);
                synchronized (constrainttrackingworker.y)
                {
                    if (constrainttrackingworker.z)
                    {
                        SettableFuture settablefuture = constrainttrackingworker.future;
                        Intrinsics.checkNotNullExpressionValue("future", settablefuture);
                        String s1 = WorkerTags.TAG;
                        settablefuture.set(new RetryResult());
                    } else
                    {
                        constrainttrackingworker.future.setFuture(listenablefuture);
                    }

                    return;
                }
            }
            // The new Surface is created and handed to every listener's player before the old
            // texture and surface are released, so no player is left pointing at a released
            // surface.
            case 14:
            {
                SurfaceHolderView view = (SurfaceHolderView) target;
                     SurfaceTexture oldSurfaceTexture = view.surfaceTexture;
                     Surface oldSurface = view.surface;

                     SurfaceTexture newSurfaceTexture = (SurfaceTexture)this.payload;
                   Surface newSurface = new Surface(newSurfaceTexture);
                    view.surfaceTexture = newSurfaceTexture;
                    view.surface = newSurface;

                     for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) view.listeners) {
                         listener.player.setVideoOutputInternal(newSurface);
                     }

                    if (oldSurfaceTexture != null) {
                        oldSurfaceTexture.release();
                    }

                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                return;
            }
            // scheduleNext runs in finally, so the serial queue keeps draining even when a task
            // throws.
            case 15:
            {
             Runnable runnable = (Runnable)this.payload;
            SerialExecutor executor = (SerialExecutor)target;
            executor.getClass();
                try {
                    runnable.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Marks the job finished with no reschedule requested.
            case 16:
            {
                int ignored = JobInfoSchedulerService.t;
                ((JobInfoSchedulerService)target).jobFinished((JobParameters)payload, false);

                return;
            }
            // Clears the repository's loading flag, then returns the list held by ApiClient as a
            // SuccessResult. Any exception is printed and reported as an ErrorResult, so the
            // callback gets a result either way.
            case 17:
            {
                ResultCallback callback = (ResultCallback)payload;
                Repository repository = (Repository)this.target;
                repository.getClass();

                try {
                    repository.setLoading(false);
                    ArrayList items = (ArrayList) ApiClient.getInstance().passwd;
                    callback.onResult(new SuccessResult(items));
                } catch (Exception e) {
                    ErrorResult error = new ErrorResult();
                    e.printStackTrace();
                    callback.onResult(error);
                }

                return;
            }
            // Serves VOD groups cache-first. On a miss, it requests them for this device, sorts
            // them with CategoryComparator, stores them in VodGroupCache and returns them, so
            // later calls skip the request. Any failure becomes an ErrorResult.
            case 18:
            {
                ResultCallback callback = (ResultCallback)this.payload;
                Repository loader = (Repository)target;
                loader.getClass();

                try {
                    if (VodGroupCache.getInstance().vodGroups != null) {
                        List groups = VodGroupCache.getInstance().vodGroups;
                        callback.onResult(new SuccessResult(groups));
                    } else {
                        String id = loader.device.deviceId;
                        ApiRequest params = new ApiRequest(18);
                        params.addParam("deviceId", id);
                        ArrayList groups = ((VodGroupsResponse) ApiClient.restoreSession(loader.context).executeRequest(params)).vodGroups;
                        Collections.sort(groups, new CategoryComparator(17));
                        VodGroupCache.getInstance().vodGroups = groups;
                        callback.onResult(new SuccessResult(groups));
                    }
                } catch (Exception e) {

                    ErrorResult error = new ErrorResult();
                    e.printStackTrace();
                    callback.onResult(error);
                }

                return;
            }
            // Each update acknowledges some pending operations. Discontinuity and play-when-ready
            // reasons are recorded right away, but the new playback info is applied only once
            // every pending operation is acknowledged. With 2 pending and an update acknowledging
            // 1, only the reasons are stored.
            case 19:
            {
                PlayerImpl player = (PlayerImpl)this.target;
                PlaybackInfoUpdate f = (PlaybackInfoUpdate)payload;
                player.pendingOperationAcks -= f.operationAcks;
                boolean positionDiscontinuity = false;
                // This value stays unchanged unless a discontinuity position is computed below.
                long positionDiscontinuityPositionUs = -9223372036854775807L;
                if (f.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = f.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }

                if (f.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = f.playWhenReadyChangeReason;
                }

                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = f.playbackInfo.timeline;
                    // If the timeline went from non-empty to empty, the masking window state is
                    // reset.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }

                    if (!timeline.isEmpty()) {
                        // The playlist timeline holds one child timeline per media source holder
                        // snapshot; the count is checked before each child is assigned.
                        List timelines = Arrays.asList(((PlaylistTimeline)timeline).timelines);
                        Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());

                        for(int i = 0; i < timelines.size(); ++i) {
                            ((MediaSourceHolder)player.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline)timelines.get(i);
                        }
                    }

                    // A pending discontinuity is reported only if the period or the requested
                    // content position differs from the player's current playback info.
                    if (player.pendingDiscontinuity) {
                        if (!f.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                                || f.playbackInfo.requestedContentPositionUs != player.playbackInfo.discontinuityStartPositionUs) {
                            positionDiscontinuity = true;
                        }

                        if (positionDiscontinuity) {
                            // For content periods, the position is converted to window time by
                            // adding the period's offset. A position of 2,000,000 us in a period
                            // starting at 500,000 us gives 2,500,000 us. Ads and empty timelines
                            // use the raw requested position.
                            if (!timeline.isEmpty() && !f.playbackInfo.periodId.isAd()) {
                                PlaybackInfo playbackInfo = f.playbackInfo;
                                MediaPeriodId mediaPeriodId = playbackInfo.periodId;
                                long requestedContentPositionUs = playbackInfo.requestedContentPositionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                Period period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                positionDiscontinuityPositionUs = requestedContentPositionUs + period.positionInWindowUs;
                            } else {
                                positionDiscontinuityPositionUs = f.playbackInfo.requestedContentPositionUs;
                            }
                        }
                    }

                    // The pending flag is cleared before updatePlaybackInfo runs, so a
                    // discontinuity is reported only once.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(f.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity, player.pendingDiscontinuityReason, positionDiscontinuityPositionUs, -1, false);
                }

                return;
            }
            // Delivers the message to its target on the calling thread. The message is marked
            // processed in finally even if handling fails. A PlaybackException is logged and
            // rethrown unchecked.
            case 20:
            {
                PlayerMessage message = (PlayerMessage)this.payload;
                ((PlayerInternal)target).getClass();

                try {
                    if (false) {
                        throw (PlaybackException) null;
                    }
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // The string payload is reported through the forwarder's listener player as event
            // 1012.
            case 21:
            {
                Forwarder forwarder = (Forwarder)this.target;
               forwarder.getClass();

                AnalyticsCollector analytics = ((ComponentListener) forwarder.listener).player.analyticsCollector;
                EventTime eventTime = analytics.currentEventTime();
                String value = (String)this.payload;

                analytics.sendEvent(eventTime, 1012, new StringEvent(eventTime, value, 5));

                return;
            }


            // The track is flushed and released on this thread. In finally, the condition opens to
            // unblock waiters, and the shared release count drops under releaseLock. The release
            // that brings the count to zero shuts down the executor and clears the field.
            case 22:
            {
                AudioTrack audio = (AudioTrack)this.target;
                ConditionVariable conditionvariable = (ConditionVariable)this.payload;

                try {
                    audio.flush();
                    audio.release();
                } finally {
                    conditionvariable.open();
                    synchronized(AudioSink.releaseLock) {
                        if (--AudioSink.pendingReleaseCount == 0) {
                               AudioSink.releaseExecutor.shutdown();
                            AudioSink.releaseExecutor = null;
                        }

                    }
                }

                return;
            }
            // A session is acquired only while the manager is prepared (prepareCount is nonzero)
            // and this tracker has not been released. The tracker is then registered in
            // preacquiredSessions.
            case 23:
            {
                PreacquiredSession playbackSessionTracker = (PreacquiredSession)this.target;
                 SessionManager manager = playbackSessionTracker.manager;
                if (manager.prepareCount != 0 && !playbackSessionTracker.released) {
                    Looper playbackLooper = manager.playbackLooper;
                    playbackLooper.getClass();
                    Format format = (Format) this.payload;

                    playbackSessionTracker.acquiredSession = manager.acquireSession(playbackLooper, playbackSessionTracker.eventDispatcher, format, false);
                    manager.preacquiredSessions.add(playbackSessionTracker);
                }

                return;
            }
            // Schedules the profile write on the main looper about 5 to 6 seconds later: 5000 ms
            // plus a random 0–999 ms. On API 28 and later, the handler is created through
            // AsyncHandlers.
            case 24:
            {
                ((ProfileInstallerInitializer)target).getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                int delay = new Random().nextInt(Math.max(1000, 1));
                Context context = (Context) this.payload;
                handler.postDelayed(new ProfileWriteTask(context, 1), delay + 5000);

                return;
            }
            case 25:
                completeProvide();
                return;
            case 26:
                addToSet();
                return;
            // The priority and any StrictMode policy are applied to the current thread before the
            // payload runs, and they remain in effect afterwards.
            case 27:
            {
                ThreadSettings settings = (ThreadSettings)this.target;
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }

                ((Runnable)this.payload).run();
                return;
            }
            // The callable's return value or exception is passed to the TaskCompletion held in the
            // adapter's target field.
            default:
            {
                Callable callable = (Callable)this.target;
                CallbackAdapter callbackAdapter = (CallbackAdapter)payload;
                try {
                    Object ret = callable.call();
                    ((TaskCompletion)callbackAdapter.target).setResult(ret);
                } catch (Exception e) {
                    ((TaskCompletion)callbackAdapter.target).setException(e);
                }

                return;
            }
        }
    }
}
