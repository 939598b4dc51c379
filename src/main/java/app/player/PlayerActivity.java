/*
 * Runs a full-screen player: a StreamSession becomes either a local HLS stream on a
 * SimpleExoPlayer or a load request on a connected cast receiver, with overlays for radio,
 * blackout and casting drawn over the video. loadVideo is the main entry. It stores the session,
 * then picks cast media, the radio background, a blackout, or a stream URL chosen by quality mode.
 * restartPlayback asks videoViewModel for the current channel's stream again, and setCastSession
 * moves playback between the device and the receiver. The methods share streamSession,
 * castSession, isRadio and blackoutState, and both the radio and blackout helpers drive the one
 * blackoutLayout. onCreate must finish first, because it builds the player, views, locks and
 * videoViewModel; onResume and onPause add and remove the cast listener, and onDestroy releases
 * the player.
 */
package app.player;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import S0.l_2;
import S0.s_2;

import T1.v_2;

import app.epg.AppManager;
import app.epg.Channel;
import app.epg.Epg;
import app.epg.StreamProfile;
import app.epg.StreamSession;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import cast.session.m_2;

import castclient.CastLogger;

import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.cast.A0_2;
import com.google.android.gms.internal.cast.u_2;
import com.google.android.gms.internal.measurement.Q1_2;

import androidx.appcompat.app.AppCompatActivity;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;
import hu.galbefen.tarrmobiltv.player.view.VideoSettingsView;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import l1.C_2;
import l1.MediaMetadata;

import m2.B_2;

import p1.q_2;

import p3.A_2;
import p3.M_2;
import p3.S_2;
import p3.y_2;

import observers.ObserverCallback;
import player.PlayerState;
import app.screens.DialogFinishClickListener;
import listeners.SettingsClickListener;
import settings.OnResolutionListener;

/**
 * Registers itself in onCreate as the resolution listener of videoSettingsView.
 */
public abstract class PlayerActivity extends AppCompatActivity implements OnResolutionListener
{
    public TextView titleText;
    public TextView subtitleText;
    public ConstraintLayout controlsLayout;
    public FrameLayout overlayContainer;
    /**
     * Set only by setUiControlls when the added view is a TimedSink; while it is null,
     * updateControls skips the progress update.
     */
    public TimedSink playbackProgress;
    public VideoSettingsView videoSettingsView;
    /**
     * Created lazily by acquireWakeLock and not reference counted; onDestroy releases it and sets
     * it back to null if it is still held.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Created in onCreate; the acquire and release helpers catch every exception, so calling them
     * before onCreate only logs the NullPointerException.
     */
    public WifiManager.WifiLock wifiLock;
    public ConstraintLayout blackoutLayout;
    public TarrImageView radioBackground;
    public ImageView backButton;

    /**
     * Created in onCreate on the thread running it, where it posts updateRunnable after 1000 ms;
     * onDestroy removes any pending post.
     */
    public Handler handler;
    /**
     * The session last passed to loadVideo; null means nothing was loaded yet, which
     * restartPlayback and setCastSession both test.
     */
    public StreamSession streamSession;
    public AppManager channelManager;

    /**
     * blackoutTime comes from the session's durationMinutes or from the current show's blackout
     * value, and any value above zero means blackout. blackoutState is 1 while
     * setBlackoutVisibility(1) has the overlay up and drops to 0 when it is cleared.
     */
    public int blackoutTime = 0, blackoutState = 0;
    /**
     * True after onCreate and onStop, false after onResume; onPictureInPictureModeChanged stops
     * the player on leaving picture-in-picture only while it is true.
     */
    public boolean wasStopped = false;
    /**
     * Set by loadVideo from the first stream profile. While true, onPause and onStop neither
     * pause, stop nor finish, so radio keeps playing after the screen is left.
     */
    public boolean isRadio = false;

    public SimpleExoPlayer player;
    /**
     * Non-null only when the Play services check in onCreate returned 0; AppManager.enabled guards
     * every dereference, and onResume also checks it for null.
     */
    public SessionManager sessionManager;
    /**
     * Re-read in onResume and cleared in onPause while cast is enabled; isCasting also requires it
     * to be connected.
     */
    public CastSession castSession;
    public CallbackAdapter castSessionListener;
    public VideoViewModel videoViewModel;
    /**
     * Posted once, 1000 ms after onCreate, and removed at the end of onDestroy.
     */
    public final ControlsTimer updateRunnable = new ControlsTimer(this);

    //
    // Restart video
    //
    public final void restartPlayback()
    {
        Log.d("Restart", "Restart .. ");

        // Reloads nothing until loadVideo has stored a session. The LiveData result of
        // loadVideoUrl is observed with lifecycle this, and ObserverCallback gets tag 3.
        if (streamSession != null)
        {
            // This log line casts currentChannel outside any try, so a null or non-Channel value
            // throws to the caller before the request is made.
            Log.d("Restart channel id: ", Integer.toString(((Channel) channelManager.currentChannel).id));
            // Requires currentChannel to be a Channel and videoViewModel to be set, which only
            // happens at the end of onCreate.
            videoViewModel.loadVideoUrl(((Channel) channelManager.currentChannel).id, 1, 0).observe(this, new ObserverCallback(this, 3));
        }
    }

    //
    // Blackout ...
    //
    public final void setBlackoutVisibility(final int visible)
    {
        try
        {
            // A value of 1 shows the overlay; any other value takes the clearing path below.
            if (visible == 1)
            {
                blackoutLayout.setBackgroundResource(R.drawable.noprogramm);
                blackoutLayout.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                // Stopping the player, rather than pausing it, drops the loaded source, which is
                // why clearing must load the stream again instead of resuming.
                player.stop();
                // Recorded so that a later call with 0 knows a blackout is up. Example: loadVideo
                // on a normal channel calls this with 0 while blackoutState is 0, and nothing
                // restarts.
                blackoutState = 1;
                return;
            }

            // Clearing only happens while a blackout is active and player.isPlaying() is false. The stream
            // is then loaded again through restartPlayback.
            if (!player.isPlaying() && blackoutState == 1)
            {
                if (blackoutLayout.getVisibility() == View.VISIBLE)
                    blackoutLayout.setVisibility(View.GONE);
                blackoutState = 0;
                restartPlayback();
            }
        }
        catch (Exception e)
        {
            // Failures such as views not yet bound are logged and the overlay state is left as it
            // was.
            Log.d("asd", "SetBlackoutVisibility: " + e);
        }
    }

    //
    // Radio
    //
    public final void setRadioBackgroundVisibility(final int visible)
    {
        // Any value other than 1 undoes the radio look, but only while blackoutLayout is visible,
        // so this also hides a cast or blackout overlay that shares that layout.
        if (visible != 1)
        {
            if (blackoutLayout.getVisibility() == View.VISIBLE)
            {
                blackoutLayout.setVisibility(View.GONE);
                // Resets the background so the radio gradient does not remain;
                // setBlackoutVisibility(1) sets its own drawable before showing the layout again.
                blackoutLayout.setBackgroundResource(R.color.background_light);
                titleText.setVisibility(View.VISIBLE);
                subtitleText.setVisibility(View.VISIBLE);
                radioBackground.setVisibility(View.GONE);
            }
            return;
        }

        try
        {
            // If epg is null or not an Epg, the exception skips only the gradient overlay; the
            // title and subtitle are still hidden below.
            Epg currentEpg = (Epg) channelManager.epg;
            // The gradient overlay appears only when the Epg's expanded flag is set; otherwise the
            // radio logo shows without it.
            if (currentEpg.expanded)
            {
                blackoutLayout.setVisibility(View.VISIBLE);
                blackoutLayout.setBackgroundResource(R.drawable.noprogramm_gradient);
            }
        }
        catch (Exception e)
        {
            Log.d("asd", "SetRadioBackGroundVisibility: " + e);
        }

        titleText.setVisibility(View.GONE);
        radioBackground.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.GONE);

        try
        {
            // The logo comes from the current channel's logoLarge. A load failure is logged, and
            // radioBackground stays visible because it was already shown above.
            radioBackground.setImageFromUrl(((Channel) channelManager.currentChannel).logoLarge);
            radioBackground.setVisibility(View.VISIBLE);
        }
        catch (Exception exception)
        {
            Log.e("asd", "SetRadioBackGroundVisibility: ", exception);
        }
    }

    public final void acquireWifiLock()
    {
        try
        {
            // A WifiLock is reference counted unless configured otherwise, so checking isHeld
            // keeps repeated calls from stacking counts that a single release in releaseWifiLock
            // could not undo.
            if (wifiLock.isHeld())
                return;
            wifiLock.acquire();
        }
        catch (Exception e)
        {
            Log.e("asd", "acquireWifiLock: ", e);
        }
    }

    public final void setCastSession(CastSession castSession)
    {
        // The field is assigned first because loadCastMedia reads castSession, not its argument.
        this.castSession = castSession;
        // Without a stream session, or when the cast session ends, playback stays local.
        if (this.streamSession == null || castSession == null)
        {
            this.castSession = null;
            // castSession is null at this point, so isCasting is false and loadVideo plays
            // locally; with no stored session it returns at once.
            loadVideo(streamSession);
            blackoutLayout.setVisibility(View.GONE);
            setFullscreenFlags();
            return;
        }

        // Playback moves to the receiver, so the Wi-Fi lock held for local streaming is dropped.
        releaseWifiLock();
        // CAST
        loadCastMedia(streamSession);
        blackoutLayout.setBackgroundResource(R.drawable.cast_background);
        titleText.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.VISIBLE);
        blackoutLayout.setVisibility(View.VISIBLE);
        // Local playback is stopped after the receiver load is requested, and the cast background
        // with title and subtitle covers the video.
        player.stop();
        setFullscreenFlags();
    }

    public final long getPosition()
    {
        // Returns milliseconds in both branches; while casting, a missing remote client throws a
        // NullPointerException instead of falling back to the local player.
        if(isCasting())
        {
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            Objects.requireNonNull(client);
            return client.getApproximateStreamPosition();
        }
        else
            return player.getCurrentPosition();
    }

    public final boolean isCasting()
    {
        try
        {
            // Any exception counts as not casting, so callers go to the local player.
            return castSession != null && castSession.isConnected();
        }
        catch (Exception ex)
        {
            Log.d("asd", "isCasting: " + ex.getMessage());
        }

        return false;
    }

    public final void loadVideo(final StreamSession streamSession)
    {
        // Returns without touching any field, so the stored session and overlays stay as they
        // were.
        if(streamSession == null)
        {
            Log.d("DEBUG", "Stream Session: NULL!! Casting is ON?");
            return;
        }

        try
        {
            final List streamProfileList = streamSession.streamProfileList;
            // A session with hasCatchup opens an error dialog whose message is the session's
            // region text, with DialogFinishClickListener tag 1 on its button. The dialog does not
            // block, and loading continues below.
            if (streamSession.hasCatchup)
            {
                String messageText = streamSession.region;
                AlertDialog.Builder AlertDialogBuilder = new AlertDialog.Builder(this).setTitle("Hiba");
                AlertController.AlertParams builderLight = AlertDialogBuilder.P;
                builderLight.mMessage = messageText;
                DialogFinishClickListener clickListener = new DialogFinishClickListener(this, 1);
                builderLight.mPositiveButtonText = "Rendben";
                builderLight.mPositiveButtonListener = clickListener;
                AlertDialogBuilder.show();
            }

            Log.d("DEBUG", "Stream Session: " + streamSession.toString());
            // Stored before the casting check so that setCastSession and restartPlayback can use
            // it even when it went straight to the receiver.
            this.streamSession = streamSession;
            // When casting, the radio, blackout and quality steps are skipped entirely, and the
            // receiver gets the base URL.
            if(isCasting())
            {
                loadCastMedia(streamSession);
                return;
            }

            // Without profiles the stream counts as radio
            int isRadio = 1;
            if (!streamProfileList.isEmpty())
                isRadio = ((StreamProfile)streamProfileList.get(0)).isRadio;

            // Example: a first profile whose isRadio is 0 clears the radio background and sets
            // isRadio false, so onPause and onStop will pause and finish as for video.
            if (isRadio == 1)
            {
                setRadioBackgroundVisibility(1);
                this.isRadio = true;
            }
            else
            {
                setRadioBackgroundVisibility(0);
                this.isRadio = false;
            }

            // Example: durationMinutes of 30 gives blackoutTime 30, so the overlay is shown, the
            // player stopped, and no stream URL is loaded.
            blackoutTime = streamSession.durationMinutes;
            if (blackoutTime > 0)
            {
                setBlackoutVisibility(1);
                Log.d("DEBUG", "setCurrentChannel, channel is blackout : " + blackoutTime);
            }
            else
            {
                setBlackoutVisibility(0);
                // Quality mode 1, or no profiles, plays the session's base URL. Mode 2 plays the
                // first profile. Mode 3 plays the profile at PlayerState.customQuality,
                // which must be a valid index; otherwise the exception is caught below and nothing
                // plays. Any other mode starts nothing.
                if (channelManager.getSubscriptionHelper().quality == 1 || streamProfileList == null || streamProfileList.size() == 0)
                {
                    playHlsStream(streamSession.baseUrl);
                    videoSettingsView.setUpStreamSession(streamSession);
                }
                else if (channelManager.getSubscriptionHelper().quality == 2)
                {
                    playHlsStream(((StreamProfile)streamProfileList.get(0)).url);
                    videoSettingsView.showResolutions(streamSession, 0);
                }
                else if (channelManager.getSubscriptionHelper().quality == 3)
                {
                    playHlsStream(((StreamProfile)streamProfileList.get(PlayerState.customQuality)).url);
                    videoSettingsView.showResolutions(streamSession, PlayerState.customQuality);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure here, including a bad customQuality index, is logged, and the player
            // keeps whatever state the earlier steps left.
            Log.d("DEBUG", "loadVideo: " + e.getMessage());
        }
    }

    public final void pausePlayback()
    {
        try
        {
            // While casting, the pause goes through the remote client, and the local player is
            // left as it is.
            if (isCasting()) {
                RemoteMediaClient client = castSession.getRemoteMediaClient();
                Objects.requireNonNull(client);
                B_2.d("Must be called from the main thread.");
                if (!client.u()) {
                    RemoteMediaClient.r();
                } else {
                    RemoteMediaClient.v(new c2.i_2(client, 2));
                }
            }
            else
            {
                // Only playWhenReady is cleared, so the source and buffer stay loaded and
                // startPlayback can resume from the same position.
                player.setPlayWhenReady(false);
            }
        }
        catch (Exception ex)
        {
            Log.e("asd", "PlayerActivity pause: ", ex);
        }
    }

    public final void startPlayback()
    {
        try
        {
            if(isCasting())
            {
                if(castSession == null)
                    return;
                RemoteMediaClient client = castSession.getRemoteMediaClient();
                Objects.requireNonNull(client);
                B_2.d("Must be called from the main thread.");
                if (!client.u()) {
                    RemoteMediaClient.r();
                } else {
                    RemoteMediaClient.v(new c2.i_2(client, 3));
                }
            }
            else
            {
                // The local branch renews the short timed wake lock before resuming; the cast
                // branch takes no lock.
                acquireWakeLock();
                player.setPlayWhenReady(true);
            }
        }
        catch (Exception ex)
        {
            Log.e("asd", "PlayerActivity play: ", ex);
        }
    }

    public final void loadCastMedia(StreamSession streamSession) {

        // Casting plays the session's base URL, whatever the quality mode or stream profiles say.
        String Surl = streamSession.baseUrl.toString();

        MediaInfo mediaInfo = new MediaInfo(Surl, 1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
        // castSession must be connected with a remote client. A null here throws a
        // NullPointerException, which loadVideo catches and setCastSession does not.
        RemoteMediaClient client = castSession.getRemoteMediaClient();
        Boolean boolean1 = Boolean.TRUE;

        // The request is built around mediaInfo. The Boolean.TRUE and 1.0 arguments go to the
        // constructor's positions as they stand.
        MediaLoadRequestData mediaLoadOptions = new MediaLoadRequestData(mediaInfo, null, boolean1, -1L, 1.0, null, null, null, null, null, null, 0L);

        client.getClass();
        B_2.d("Must be called from the main thread.");
        if (!client.u())
        {
            RemoteMediaClient.r();
        }
        else
        {
            RemoteMediaClient.v(new c2.j_2(client, mediaLoadOptions, 1));
        }
    }

    public final void releaseWifiLock()
    {
        try
        {
            // Releases once, which matches the single count that acquireWifiLock allows.
            if(wifiLock.isHeld())
                wifiLock.release();
        }
        catch (Exception ex)
        {
            Log.e("asd", "acquireWifiLock: ", ex);
        }
    }

    public final void seekTo(boolean isAbsolute, long position)
    {
        Log.d("PLAYER", "time: " + position + " abs" + isAbsolute);
        // A relative position is added to the current one
        if (isCasting())
        {
            long castSeekPosition = position;
            // Example: while casting at 60 000 ms, seekTo(false, 10 000) seeks to 70 000 ms; with
            // isAbsolute true the receiver gets 10 000 ms.
            if (!isAbsolute)
                castSeekPosition += getPosition();

            RemoteMediaClient client =  castSession.getRemoteMediaClient();
            Objects.requireNonNull(client);
            client.seek(new MediaSeekOptions(castSeekPosition));
        }
        else
        {
            SimpleExoPlayer exo = player;
            int windowIndex;
            if (isAbsolute)
            {
                // Both branches keep the current media item index, so a seek never moves to
                // another item, only to another position in milliseconds.
                windowIndex = exo.getCurrentMediaItemIndex();
            }
            else
            {
                position += getPosition();
                windowIndex = exo.getCurrentMediaItemIndex();
            }
            exo.seekTo(windowIndex, 5, position, false);
        }
    }

    public final void setFullscreenFlags()
    {
        // 5894 combines the system-UI flags of immersive full screen. Passing the same value
        // as the mask sets those bits and leaves all others alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // FLAG_SECURE keeps the video out of screenshots and insecure displays, and
        // FLAG_KEEP_SCREEN_ON keeps the display lit while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(5894);

        try
        {
            // Any failure to set the keyboard mode is ignored, because the window flags above are
            // already applied.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        catch (Exception ignored){}
    }

    public final void acquireWakeLock()
    {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // Created once, with the activity's toString as its tag; because it is not reference
        // counted, one release frees it whatever the number of acquires.
        if (wakeLock == null)
        {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, toString());
            wakeLock.setReferenceCounted(false);
        }

        // acquire(3000L) times out after 3 s, and while the lock is held further calls do not
        // extend it. Example: calls at 0 s and 1 s still expire at 3 s.
        if (!wakeLock.isHeld())
            wakeLock.acquire(3000L);
    }

    public final void playHlsStream(final Uri mUri)
    {
        boolean stateCheck = false;
        Log.d("DEBUG", "Stream Session: " + mUri.toString());

        String userAgent;
        int sdkInt = Util.SDK_INT;
        String applicationPackage = getPackageName();
        String version = "?";
        try
        {
            // If the package lookup fails, the version stays "?", and the user agent is still
            // built.
            version = getPackageManager().getPackageInfo(applicationPackage, 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ignored) {}

        // The user agent combines the app version and the Android release; it is stored on the v_2
        // instance, which a4.a_2 receives together with the application context.
        userAgent = "Example TV/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.19.1";

        v_2 httpDataSourceFactory = new v_2(0, false);
        httpDataSourceFactory.w = userAgent;

        a4.a_2 dataSourceFactory = new a4.a_2();
        Context context = getApplicationContext();
        dataSourceFactory.t = context;
        dataSourceFactory.u = httpDataSourceFactory;

        // Build the media item for the stream
        MediaItem defaultItem = MediaItem.EMPTY;
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        Q1_2 drmBuilder = new Q1_2();
        drmBuilder.f = S_2.z;
        y_2 emptyHeaders = A_2.u;
        M_2 emptyList = M_2.x;
        drmBuilder.g = emptyList;
        List streamKeys = Collections.emptyList();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        // The state check passes when drmBuilder.a is null or drmBuilder.e is set, the same
        // condition under which a DRM configuration can be built below.
        Assertions.checkState(drmBuilder.a == null || (UUID) drmBuilder.e != null ? true : stateCheck);
        Object localConfigurationMarker = MediaItem.LocalConfiguration.B;
        // drmConfiguration is non-null only when drmBuilder.e holds a UUID; otherwise the item
        // carries no DRM settings.
        MediaItem.DrmConfiguration drmConfiguration = (UUID) drmBuilder.e != null ? new MediaItem.DrmConfiguration(drmBuilder) : null;
        MediaItem.LocalConfiguration localConfiguration = new MediaItem.LocalConfiguration(mUri, null, drmConfiguration, null, streamKeys, null, emptyList);
        MediaItem.ClippingProperties clippingConfiguration = new MediaItem.ClippingProperties(clippingBuilder);
        MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F);
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        Object lock = localConfiguration;
        // The media item has an empty id and empty metadata; only localConfiguration carries the
        // stream URI.
        MediaItem mediaItem = new MediaItem("", clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);

        // Build the HLS media source from the factory's parts
        HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory);
        G1.p_2 playlistParserFactory = hlsMediaSource.c;
        // streamKeys is the empty list from above, so playlistParserFactory is used unwrapped.
        if (!streamKeys.isEmpty())
        {
            playlistParserFactory = new s_2(playlistParserFactory, 1, streamKeys);
        }
        l_2 hlsDataSourceFactory = hlsMediaSource.a;
        F1.c_2 extractorFactory = hlsMediaSource.b;
        H3.f_2 compositeSequenceableLoaderFactory = hlsMediaSource.e;
        h4.f_2 drmSessionManagerProvider = hlsMediaSource.f;
        drmSessionManagerProvider.getClass();
        q_2 drmSessionManager;
        // With a DRM configuration on SDK 18 or newer, the provider's cached manager is reused;
        // otherwise q_2.a is used.
        if (drmConfiguration != null && Util.SDK_INT >= 18)
        {
            lock = drmSessionManagerProvider.u;
            synchronized (lock)
            {
                // Under the provider's lock, the cached manager in w is rebuilt only when the
                // configuration differs from the one kept in v, so repeated loads of the same
                // configuration share one manager.
                if (!drmConfiguration.equals((MediaItem.DrmConfiguration) drmSessionManagerProvider.v))
                {
                    drmSessionManagerProvider.v = drmConfiguration;
                    drmSessionManagerProvider.w = h4.f_2.h(drmConfiguration);
                }
                drmSessionManager = (p1.f_2) drmSessionManagerProvider.w;
                drmSessionManager.getClass();
            }
        }
        else
        {
            drmSessionManager = q_2.a;
        }
        R4.c_2 loadErrorHandlingPolicy = hlsMediaSource.g;
        A3.c_2 playlistTrackerFactory = hlsMediaSource.d;
        l_2 trackerDataSourceFactory = hlsMediaSource.a;
        playlistTrackerFactory.getClass();
        // The G1.c_2 instance takes the data source factory, the load error policy and the
        // possibly wrapped parser factory.
        G1.c_2 playlistTracker = new G1.c_2(trackerDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        long elapsedRealTimeOffsetMs = hlsMediaSource.j;
        boolean allowChunklessPreparation = hlsMediaSource.h;
        int metadataType = hlsMediaSource.i;
        HlsMediaSource hlsMediaSource2 = new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory,
                drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType);

        // Replaces whatever source the player had, so a quality change or restart drops the
        // previous stream.
        player.setMediaSource(hlsMediaSource2);
        // A stopped player stays idle with a new source until it is prepared again.
        player.prepare();

        // Playback starts by itself once enough is buffered; the caller does not need to call
        // startPlayback.
        player.setPlayWhenReady(true);
    }

    public final void updateControls()
    {
        Log.d("asd", "updateControlls..");
        try
        {
            // Reset before the lookup so that a failed lookup, or a stream whose type is not 1,
            // counts as no blackout.
            blackoutTime = 0;
            try
            {
                // Only a live stream follows the selected channel's blackout.
                if (streamSession != null && streamSession.type == 1)
                    blackoutTime = ((Channel) channelManager.currentChannel).getCurrentShowTime().blackout;
            }
            catch (Exception e)
            {
                Log.d("asd", "updateControlls currentShowtime null ?! ex: " + e.getMessage());
            }

            Log.d("asd", "updateControlls, channel is blackout current showtime: " + ((Channel) channelManager.currentChannel).getCurrentShowTime().title);
            // Example: a blackout value of 0 calls setBlackoutVisibility(0), which reloads only if
            // a blackout was up and the player is not playing; a value of 15 shows the overlay and
            // stops the player.
            if (blackoutTime <= 0)
            {
                setBlackoutVisibility(0);
                Log.d("asd", "updateControlls, channel is blackout : " + blackoutTime);
            }
            else
            {
                setBlackoutVisibility(1);
                Log.d("asd", "updateControlls, channel is blackout : " + blackoutTime);
            }
        }
        catch (Exception e2)
        {
            Log.d("asd", "updateControlls, channel is blackout : " + e2.getMessage());
        }

        // Both values are converted from milliseconds to whole seconds. Example: a duration of 125
        // 500 ms gives a length of 125.
        if (playbackProgress != null)
        {
            // While casting, the receiver's stream duration is used, and a missing remote client
            // throws here, outside the try above.
            long duration = isCasting() ? castSession.getRemoteMediaClient().getStreamDuration() : player.getDuration();
            playbackProgress.setLength(duration / 1000L);
            playbackProgress.setCurrentTime(getPosition() / 1000L);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.player_activity);

        // Starts as stopped until onResume clears it.
        wasStopped = true;
        channelManager = AppManager.getInstance();

        try {
            final int playServicesResult = GoogleApiAvailability.instance.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Only a result of 0 fetches the cast context. AppManager.enabled gates every later
            // use of sessionManager, which stays null otherwise.
            if (playServicesResult == 0) {

                AppManager.enabled = true;

                CastContext sharedCastContext = CastContext.getSharedInstance(this);
                // Fetched on the main thread, which the Cast framework checks before the session
                // manager is read.
                sharedCastContext.getClass();
                B_2.d("Must be called from the main thread.");
                sessionManager = sharedCastContext.sessionManager;
            }
            else
            {
                AppManager.enabled = false;
            }
        }
        catch (Exception ex)
        {
            AppManager.enabled = false;
            Log.e("asd", "PlayerActive onCreate: ", ex);
        }

        Context mContext = this;

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(mContext);
        // A builder can build only once; the flag is set before the player is constructed so that
        // a second build fails the check.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        // PlayerEventListener receives this player's events for the activity.
        player.addListener(new PlayerEventListener(this));

        // Player View
        PlayerView playerView = findViewById(R.id.playerView);
        // The built-in controller is turned off; controlsLayout and the overlay views provide the
        // controls.
        playerView.setUseController(false);
        playerView.setControllerAutoShow(false);
        playerView.setPlayer(player);
        // Prepared with no media; playHlsStream later sets a source and prepares again.
        player.prepare();

        // Taps on the video surface and the buttons below share PlayerClickListener, told apart by
        // the tag given as the second argument.
        playerView.getVideoSurfaceView().setOnClickListener(new PlayerClickListener(this, 1));

        controlsLayout = findViewById(R.id.controls_layout);
        videoSettingsView = findViewById(R.id.video_settings);
        videoSettingsView.setOnResolutionListener(this);
        radioBackground = findViewById(R.id.radio_backgound_image);
        blackoutLayout = findViewById(R.id.noprogramm_layout);
        titleText = findViewById(R.id.title);
        subtitleText = findViewById(R.id.subtitle);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PlayerClickListener(this, 2));

        // Bottom settings (channels)
        ((ImageButton) findViewById(R.id.settings)).setOnClickListener(new SettingsClickListener(this, 5, playerView));
        ((ImageButton) findViewById(R.id.channels)).setOnClickListener(new PlayerClickListener(this, 3));

        ImageButton overlay_full_screen = (ImageButton) findViewById(R.id.fullscreen);

        // FullScreen button only available from API 26: Android 8
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
        {
            overlay_full_screen.setVisibility(View.VISIBLE);
            overlay_full_screen.setOnClickListener(new PlayerClickListener(this, 0));
        }

        handler = new Handler();
        // The first update of the controls runs one second after creation.
        handler.postDelayed(updateRunnable, 1000L);

        // The whole cast setup is skipped when Play services were unavailable, because
        // sessionManager is then null.
        if (AppManager.enabled)
        {
            // Picks up a cast session already running when the screen opens, so isCasting can be
            // true before onResume.
            castSession = sessionManager.getCurrentCastSession();
            castSessionListener = new CallbackAdapter(this);
            MediaRouteButton mediabutton = findViewById(R.id.mediaRouteButton);

            // Set up the cast button's route selector and register the button
            Context applicationContext = getApplicationContext();
            ArrayList routeButtons = CastButtonFactory.mediaRouteButtons;
            B_2.d("Must be called from the main thread.");
            // The button gets the cast context's merged route selector. If the context or the
            // remote call fails, the error is logged and the button keeps its own selector, but it
            // is still registered below.
            if (mediabutton != null)
            {
                B_2.d("Must be called from the main thread.");
                CastLogger castLogger = CastContext.logger;
                B_2.d("Must be called from the main thread.");
                CastContext buttonCastContext;
                try
                {
                    buttonCastContext = CastContext.getSharedInstance(applicationContext);
                }
                catch (RuntimeException e)
                {
                    Object[] logArgs = {e};
                    CastLogger logger = CastContext.logger;
                    Log.e(logger.tag,
                            logger.format("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                            logArgs));
                    buttonCastContext = null;
                }
                if (buttonCastContext != null)
                {
                    B_2.d("Must be called from the main thread.");
                    MediaRouteSelector routeSelector;
                    try
                    {
                        A2.a_2 castContextProxy = (m_2) buttonCastContext.b;
                        Parcel reply = castContextProxy.R0(castContextProxy.w0(), 1);
                        Bundle selectorBundle = (Bundle) u_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        routeSelector = MediaRouteSelector.fromBundle(selectorBundle);
                    }
                    catch (RemoteException e)
                    {
                        Object[] logArgs = {"getMergedSelectorAsBundle", b2.o_2.class.getSimpleName()};
                        CastContext.logger.warn(e, "Unable to call %s on %s.", logArgs);
                        routeSelector = null;
                    }
                    if (routeSelector != null)
                    {
                        mediabutton.setRouteSelector(routeSelector);
                    }
                }
                synchronized (CastButtonFactory.lock)
                {
                    // The button is kept through a WeakReference, so the shared list does not hold
                    // this activity's view after it is destroyed.
                    CastButtonFactory.mediaRouteButtons.add(new WeakReference(mediabutton));
                }
            }
            A0_2.a(com.google.android.gms.internal.cast.a0_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);

            // With no EPG loaded, the load screen is opened and this one finishes, but onCreate
            // still runs to the end.
            if (channelManager.epg == null) {
                startActivity(new Intent(this, LoadActivity.class));
                finish();
            }
            try
            {
                // A null or non-Epg epg throws here, and the catch hides the cast button, so the
                // button shows only when expanded is true.
                boolean mediaRouteButtonEnable = ((Epg) channelManager.epg).expanded;
                if (mediaRouteButtonEnable)
                {
                    mediabutton.setVisibility(View.VISIBLE);
                    mediabutton.setEnabled(true);
                    mediabutton.setAlwaysVisible(true);
                    mediabutton.refreshDrawableState();
                }
                else
                {
                    mediabutton.setVisibility(View.GONE);
                }
            }
            catch (Exception e)
            {
                Log.d("asd", "player, mediaroute default disbaled. isMirroringEnabled ex: " + e);
                mediabutton.setVisibility(View.GONE);
            }
        }

        getApplicationContext();
        channelManager = AppManager.getInstance();
        overlayContainer = (FrameLayout) findViewById(R.id.container_overlay);

        // When a cast session is already connected and expanded is set, the cast overlay with
        // title and subtitle is shown at once; every other case, including an exception, hides it.
        try {
            if (this.isCasting()) {
                boolean castOverlayDisable = ((Epg) channelManager.epg).expanded;
                if (castOverlayDisable) {
                    blackoutLayout.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.VISIBLE);
                } else {
                    blackoutLayout.setVisibility(View.GONE);
                }
            } else {
                blackoutLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            blackoutLayout.setVisibility(View.GONE);
            Log.d("asd", "player, castOverlay default disbaled. isMirroringEnabled ex: " + e);
        }

        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The lock uses high-performance Wi-Fi mode to keep the stream's connection from power
        // saving during local playback.
        wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MyWifiLock");
        wifiLock.acquire();
        acquireWifiLock();

        // The provider returns the same VideoViewModel for this activity across configuration
        // changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        Class viewModelClass = VideoViewModel.class;
        // videoViewModel is created last; restartPlayback must not run before this point.
        videoViewModel = (VideoViewModel) provider.get(viewModelClass);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        PowerManager.WakeLock wakeLock = this.wakeLock;
        // Released only if held, since the timed lock may have expired already.
        if (wakeLock != null && wakeLock.isHeld())
        {
            this.wakeLock.release();
            this.wakeLock = null;
        }
        releaseWifiLock();

        // Release the player
        SimpleExoPlayer exoPlayer = this.player;
        // Waits for the player's constructor to finish before its internal parts are read below.
        exoPlayer.blockUntilConstructorFinished();
        C_2 playerImpl = exoPlayer.player;
        playerImpl.getClass();
        StringBuilder releaseMessage = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(playerImpl)))
                .append(" [ExoPlayerLib/2.19.1] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
        String registeredModules;
        synchronized (ExoPlayerLibraryInfo.class)
        {
            registeredModules = ExoPlayerLibraryInfo.registeredModulesString;
        }
        releaseMessage.append(registeredModules);
        releaseMessage.append("]");
        U1.a_2.w("ExoPlayerImpl", releaseMessage.toString());
        playerImpl.A0();
        int sdkInt = Util.SDK_INT;
        // Below SDK 21, the kept AudioTrack g0 is released and cleared.
        if (sdkInt < 21)
        {
            AudioTrack audioTrack = playerImpl.g0;
            if (audioTrack != null)
            {
                audioTrack.release();
                playerImpl.g0 = null;
            }
        }
        playerImpl.R.d();
        playerImpl.T.getClass();
        playerImpl.U.getClass();
        // Player control is detached before audio focus is abandoned, so focus callbacks no longer
        // reach the released player.
        AudioFocusManager audioFocusManager = playerImpl.S;
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonAudioFocusIfHeld();
        ExoPlayerImplInternal internalPlayer = playerImpl.D;
        boolean released;
        // The internal player counts as released when it already was or its playback thread is
        // dead. Otherwise a release message is posted and the call waits up to releaseTimeoutMs
        // for the released flag.
        synchronized (internalPlayer)
        {
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive())
            {
                internalPlayer.handler.d(7);
                internalPlayer.waitUninterruptibly(new l1.n(internalPlayer, 4), internalPlayer.releaseTimeoutMs);
                released = internalPlayer.released;
            }
            else
            {
                released = true;
            }
        }
        // If release was not confirmed within the timeout, an event is sent through E before E.d()
        // runs.
        if (!released)
        {
            playerImpl.E.e(10, new A3.c_2(28));
        }
        playerImpl.E.d();
        playerImpl.B.a.removeCallbacksAndMessages(null);
        T1.f_2 bandwidthMeter = playerImpl.L;
        m1.f_2 analyticsCollector = playerImpl.J;
        // The list is a CopyOnWriteArrayList, whose iterator walks a snapshot, so removing the
        // listeners registered for the analytics collector while iterating throws no
        // ConcurrentModificationException.
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((T1.t_2) bandwidthMeter).b.u;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext())
        {
            T1.e_2 listener = (T1.e_2) it.next();
            if (listener.b == analyticsCollector) {
                listener.c = true;
                copyOnWriteArrayList.remove(listener);
            }
        }
        PlaybackInfo playbackInfo = playerImpl.y0;
        // Offload sleep state is first replaced by an estimated position, and then the playback
        // info is moved to idle.
        if (playbackInfo.sleepingForOffload) {
            playerImpl.y0 = playbackInfo.copyWithEstimatedPosition();
        }
        PlaybackInfo idleInfo = playerImpl.y0.copyWithPlaybackState(Player.STATE_IDLE);
        playerImpl.y0 = idleInfo;
        // The loading period is reset to the playing period, and the buffered position is set to
        // the current position with no buffered duration, so nothing counts as loaded afterwards.
        PlaybackInfo resetInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
        playerImpl.y0 = resetInfo;
        resetInfo.bufferedPositionUs = resetInfo.positionUs;
        playerImpl.y0.totalBufferedDurationUs = 0L;
        m1.f_2 collector = playerImpl.J;
        U1.B_2 collectorHandler = collector.A;
        Assertions.checkNotNull(collectorHandler);
        collectorHandler.c(new F1.p_2(collector, 28));
        R1.o_2 trackSelector = (R1.o_2) playerImpl.A;
        synchronized (trackSelector.c)
        {
            // On SDK 32 and newer, the spatializer listener and its handler are detached under the
            // track selector's lock c.
            if (sdkInt >= 32)
            {
                G2.a0_2 spatializerWrapper = trackSelector.g;
                if (spatializerWrapper != null)
                {
                    R1.j_2 stateListener = (R1.j_2) spatializerWrapper.d;
                    if (stateListener != null && ((Handler) spatializerWrapper.c) != null)
                    {
                        ((Spatializer) spatializerWrapper.b).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerWrapper.c).removeCallbacksAndMessages(null);
                        spatializerWrapper.c = null;
                        spatializerWrapper.d = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        playerImpl.p0();
        Surface surface = playerImpl.i0;
        // The video surface is released and cleared so the player holds no surface afterwards.
        if (surface != null)
        {
            surface.release();
            playerImpl.i0 = null;
        }
        playerImpl.t0 = H1.c_2.u;
        // Pending updateRunnable posts are dropped, so no control update runs after the activity
        // is destroyed.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The cast listener is removed while the screen is hidden, and onResume adds it back.
        if (AppManager.enabled)
        {
            sessionManager.removeSessionManagerListener(castSessionListener);
            castSession = null;
        }
        // Video, not radio, is paused and the Wi-Fi lock dropped, unless the window is in
        // picture-in-picture on SDK 26 or newer or a cast session is connected.
        if (!isRadio && (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 ? !super.isInPictureInPictureMode() : true) && !this.isCasting())
        {
            pausePlayback();
            releaseWifiLock();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPicture)
    {
        super.onPictureInPictureModeChanged(isInPictureInPicture);
        // On leaving picture-in-picture the cast listener is dropped as in onPause. player.stop() is
        // called only if onStop already ran.
        if (!isInPictureInPicture)
        {
            if (AppManager.enabled)
            {
                sessionManager.removeSessionManagerListener(castSessionListener);
                castSession = null;
            }
            // Stopping here, instead of pausing, drops the loaded source.
            if (player.isPlaying() && wasStopped)
            {
                player.stop();
            }
            releaseWifiLock();
        }
    }

    @Override
    public void onResume()
    {
        if (AppManager.enabled)
        {
            // The current session is read before the listener is added, so isCasting below already
            // reflects a session started while the screen was hidden.
            castSession = sessionManager.getCurrentCastSession();
            sessionManager.addSessionManagerListener(castSessionListener);
        }
        // Cleared before the superclass call, so picture-in-picture changes from here on no longer
        // stop the player.
        wasStopped = false;
        super.onResume();
        // Window flags are applied again on every resume.
        setFullscreenFlags();
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 ? !super.isInPictureInPictureMode() : true) && !this.isCasting())
        {
            SessionManager currentSessionManager = sessionManager;
            // Local playback restarts when sessionManager exists and no cast session (getCurrentSession())
            // is running. Without Play services sessionManager is null, and nothing restarts here.
            if (currentSessionManager != null && currentSessionManager.getCurrentSession() == null)
            {
                startPlayback();
                acquireWifiLock();
                acquireWakeLock();
            }
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            super.isInPictureInPictureMode();
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        wasStopped = true;
        // Video screens stop local playback, drop the Wi-Fi lock and finish when they stop; radio
        // is left running and the activity stays alive.
        if (!isRadio)
        {
            if (!isCasting())
            {
                player.stop();
            }
            releaseWifiLock();
            finish();
        }
    }

    public void setUiControlls(View view)
    {
        // overlayContainer is bound in onCreate, so this must run after it.
        overlayContainer.addView(view);

        // Only a TimedSink becomes the progress view, and a later TimedSink replaces the earlier
        // one.
        if (view instanceof TimedSink)
            playbackProgress = (TimedSink) view;
    }
}
