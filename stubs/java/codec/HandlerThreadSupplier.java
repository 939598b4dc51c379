// Stand-in for ExoPlayer's AsynchronousMediaCodecAdapter thread supplier lambda (kind 0 callback, 1 queueing thread).
package codec;

import android.os.HandlerThread;

import function.ValueSupplier;

public final class HandlerThreadSupplier implements ValueSupplier {
    public final int trackType;
    public final int kind;

    public HandlerThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Appends the raw track-type number, while ExoPlayer appends a track name such as Audio or
        // Video.
        return new HandlerThread((kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + trackType);
    }
}
