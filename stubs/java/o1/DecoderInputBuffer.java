// Stand-in for ExoPlayer's DecoderInputBuffer (com.google.android.exoplayer2.decoder.DecoderInputBuffer).
package o1;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /**
     * This always grows the buffer and ignores bufferReplacementMode; ExoPlayer throws
     * InsufficientCapacityException when replacement is disabled.
     */
    public void ensureSpaceForWrite(int length) {
        if (data == null || data.capacity() - data.position() < length) {
            ByteBuffer bigger = ByteBuffer.allocate((data == null ? 0 : data.position()) + length);
            if (data != null) {
                data.flip();
                bigger.put(data);
            }
            data = bigger;
        }
    }

    public void flip() {
        if (data != null) {
            data.flip();
        }
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
