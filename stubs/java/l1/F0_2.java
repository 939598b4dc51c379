// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.SimpleExoPlayer / ExoPlayer, obfuscated as l1.F0_2):
// a plain player that decodes nothing. It keeps the media source (and so the stream URL) that the app hands
// it, play/pause, the position set by seeks and the playback state, and tells its listeners of state changes
// on the looper it was built on, as ExoPlayer does. As in ExoPlayer, a stopped (idle) player stays idle when a
// new source is set until prepare (g0) is called.
package l1;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.CopyOnWriteArrayList;

public class F0_2 implements Player {
    public final C_2 u;
    public final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler eventHandler;
    public F1.n mediaSource;
    public int state = STATE_IDLE;
    public boolean playWhenReady;
    public long position;
    /** The stream's length in ms; unknown (C.TIME_UNSET) as nothing is decoded, unless a test sets it. */
    public long duration = -9223372036854775807L;

    public F0_2(p_2 builder) {
        this.u = new C_2();
        Looper looper = Looper.myLooper();
        this.eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** addListener */
    public void A(Player.Listener listener) {
        listeners.add(listener);
    }

    /** setPlayWhenReady */
    public void g(boolean playWhenReady) {
        boolean wasPlaying = W();
        this.playWhenReady = playWhenReady;
        notifyPlaying(wasPlaying);
    }

    /** stop: the player becomes idle and keeps its source. */
    public void h0() {
        setState(STATE_IDLE);
    }

    /** isPlaying */
    public boolean W() {
        return playWhenReady && state == STATE_READY;
    }

    /** getCurrentPosition, in ms */
    public long m() {
        return position;
    }

    /** getDuration, in ms */
    public long v() {
        return duration;
    }

    /** getCurrentMediaItemIndex */
    public int P() {
        return 0;
    }

    /** seekTo(mediaItemIndex, command, positionMs, isRepeatingCurrentItem) */
    public void Y(int mediaItemIndex, int seekCommand, long positionMs, boolean repeat) {
        this.position = Math.max(0L, positionMs);
    }

    /** setMediaSource: a prepared player loads the new source at once, an idle one waits for prepare. */
    public void f0(F1.n source) {
        this.mediaSource = source;
        this.position = 0L;
        if (state != STATE_IDLE) {
            setState(STATE_READY);
        }
    }

    /** prepare */
    public void g0() {
        setState(mediaSource == null ? STATE_ENDED : STATE_READY);
    }

    /** verifyApplicationThread */
    public void e0() {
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
        boolean wasPlaying = W();
        state = newState;
        for (Player.Listener listener : listeners) {
            eventHandler.post(() -> listener.onPlaybackStateChanged(newState));
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        boolean playing = W();
        if (playing == wasPlaying) {
            return;
        }
        for (Player.Listener listener : listeners) {
            eventHandler.post(() -> listener.onIsPlayingChanged(playing));
        }
    }

    @Override
    public String toString() {
        return "Player[state=" + state + ", playing=" + W() + ", position=" + position + ", url=" + getUrl() + "]";
    }
}
