// Stand-in for ExoPlayer's BaseRenderer (com.google.android.exoplayer2.BaseRenderer): track type, format holder
// and the renderer steps; no stream is read here (readSource reports nothing read, -3).
package l1;

import com.google.android.gms.internal.measurement.I1_2;

import o1.DecoderInputBuffer;

public abstract class BaseRenderer {
    public final int trackType;
    public final I1_2 formatHolder = new I1_2();

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport;
    }

    /**
     * The holder, buffer and flags are ignored and nothing is ever written to them, unlike
     * ExoPlayer, whose readSource can also return -4 for a buffer read or -5 for a format read.
     */
    public int readSource(I1_2 formatHolder, DecoderInputBuffer buffer, int readFlags) {
        return -3;
    }

    public abstract int supportsFormat(Format format);

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public void onDisabled() {
    }

    public void onPositionReset(boolean joining, long positionUs) {
    }

    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    }
}
