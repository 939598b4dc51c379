// Stand-in for ExoPlayer's DefaultAudioSink statics (release lock, pending release count, release executor).
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSink() {
    }
}
