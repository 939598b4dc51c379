// Stand-in for ExoPlayer's AsynchronousMediaCodecAdapter: wraps the codec and its two threads; nothing is decoded.
package codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread, boolean synchronizeCodecInteractionsWithQueueing) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /**
     * Empty here; ExoPlayer's starts the threads, then configures and starts the codec.
     */
    public static void initialize(CodecAdapter adapter, Object format, Object outputTarget, Object cryptoConfig) {
    }

    public void release() {
        codec.release();
    }
}
