// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.SimpleExoPlayer / ExoPlayer):
// a plain player that decodes nothing. It keeps the media source (and so the stream URL) that the app hands
// it, play/pause, the position set by seeks and the playback state, and tells its listeners of state changes
// on the looper it was built on, as ExoPlayer does. As in ExoPlayer, a stopped (idle) player stays idle when a
// new source is set until prepare is called.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

import l1.C_2;

public class SimpleExoPlayer implements Player {
    public final C_2 player;
    public final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler eventHandler;
    public HlsMediaSource mediaSource;
    public int state = STATE_IDLE;
    public boolean playWhenReady;
    public long position;
    /** The stream's length in ms; unknown (C.TIME_UNSET) as nothing is decoded, unless a test sets it. */
    public long duration = -9223372036854775807L;

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
        this.player = new C_2();
        Looper looper = Looper.myLooper();
        this.eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        notifyPlaying(wasPlaying);
    }

    /** The player becomes idle and keeps its source. */
    public void stop() {
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    /** In ms. */
    public long getCurrentPosition() {
        return position;
    }

    /** In ms. */
    public long getDuration() {
        return duration;
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public void seekTo(int mediaItemIndex, int seekCommand, long positionMs, boolean repeat) {
        this.position = Math.max(0L, positionMs);
    }

    /** A prepared player loads the new source at once, an idle one waits for prepare. */
    public void setMediaSource(HlsMediaSource source) {
        this.mediaSource = source;
        this.position = 0L;
        if (state != STATE_IDLE) {
            setState(STATE_READY);
        }
    }

    public void prepare() {
        setState(mediaSource == null ? STATE_ENDED : STATE_READY);
    }

    public void blockUntilConstructorFinished() {
    }

    /** The URL of the stream the app handed over last, or null. */
    public Uri getUri() {
        return mediaSource == null ? null : mediaSource.getUri();
    }

    public String getUrl() {
        Uri uri = getUri();
        return uri == null ? null : uri.toString();
    }

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        state = newState;
        for (Player.Listener listener : listeners) {
            eventHandler.post(() -> listener.onPlaybackStateChanged(newState));
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) {
            return;
        }
        for (Player.Listener listener : listeners) {
            eventHandler.post(() -> listener.onIsPlayingChanged(playing));
        }
    }

    @Override
    public String toString() {
        return "Player[state=" + state + ", playing=" + isPlaying() + ", position=" + position + ", url=" + getUrl() + "]";
    }
}
