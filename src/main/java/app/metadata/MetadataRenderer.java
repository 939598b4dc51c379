/*
 * Renders a metadata track. render reads samples from the source, decodes each one with the
 * current decoder, flattens nested entries, and keeps at most one result pending until playback
 * reaches its time. The pending result then goes to the player, either through a Handler on the
 * given looper or directly. Publishing merges the entries into the player's static media metadata
 * and queues listener events. Times are kept relative to streamOffsetUs, which onStreamChanged
 * sets and onDisabled clears; toStreamTimeUs checks that it is set.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;

import l1.Format;
import l1.ListenerEvent;
import l1.MediaMetadata;
import l1.MediaMetadataBuilder;
import l1.PlayerComponentListener;
import l1.PlayerImpl;

public final class MetadataRenderer extends l1.BaseRenderer implements Handler.Callback {
    public Metadata pendingMetadata;
    public final PlayerComponentListener output;
    public final Handler outputHandler;
    public final MetadataDecoderFactory decoderFactory;
    public final MetadataInputBuffer inputBuffer;
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    public long streamOffsetUs;
    public long pendingSubsampleOffsetUs;

    public MetadataRenderer(PlayerComponentListener listener, Looper looper) {
        super(5);
        MetadataDecoderFactory factory = MetadataDecoderFactory.DEFAULT;
        this.output = listener;
        // A null looper means no handler, and render then publishes on its own thread.
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = factory;
        this.inputBuffer = new MetadataInputBuffer(1);
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (!(this.decoderFactory.supportsFormat(format))) {
            return l1.BaseRenderer.createCapabilities(0, 0, 0);
        }
        // Unsupported formats report capabilities 0; supported ones report 4 when cryptoType is 0
        // and 2 otherwise.
        return l1.BaseRenderer.createCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0);
    }

    /**
     * Appends to list every entry that needs no further decoding. Entries without a format, or
     * with a format the factory can't handle, are kept as they are. Entries with a supported
     * format have their bytes decoded by a fresh decoder, and the result is flattened by
     * recursion. This method reuses inputBuffer. An entry with a supported format but null data
     * throws NullPointerException at getClass.
     */
    public final void decodeEntries(Metadata metadata, ArrayList list) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i >= metadataEntryArr.length) {
                return;
            }
            Format format = metadataEntryArr[i].getFormat();
            if (format != null) {
                MetadataDecoderFactory factory = this.decoderFactory;
                if (!factory.supportsFormat(format)) {
                    list.add(metadataEntryArr[i]);
                } else {
                    MetadataDecoder entryDecoder = factory.createDecoder(format);
                    byte[] entryData = metadataEntryArr[i].getEntryData();
                    entryData.getClass();
                    MetadataInputBuffer metadataInputBuffer = this.inputBuffer;
                    metadataInputBuffer.clear();
                    metadataInputBuffer.ensureSpaceForWrite(entryData.length);
                    metadataInputBuffer.data.put(entryData);
                    metadataInputBuffer.flip();
                    Metadata decoded = entryDecoder.decode(metadataInputBuffer);
                    if (decoded != null) {
                        decodeEntries(decoded, list);
                    }
                }
            } else {
                list.add(metadataEntryArr[i]);
            }
            i++;
        }
    }

    public final long toStreamTimeUs(long positionUs) {
        Assertions.checkState(positionUs != -9223372036854775807L);
        Assertions.checkState(this.streamOffsetUs != -9223372036854775807L);
        // Converts a player position into stream time, and both values must be set or the state
        // checks throw. For example, 5,000,000 µs with an offset of 1,000,000 gives 4,000,000.
        return positionUs - this.streamOffsetUs;
    }

    public final void publishMetadata(Metadata metadata) {
        PlayerComponentListener listener = this.output;
        PlayerImpl player = listener.player;
        // Every entry adds its part to a copy of the player's static metadata. The result is
        // stored before the combined media metadata is recomputed from it.
        MediaMetadataBuilder builder = player.staticMetadata.buildUpon();
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i < metadataEntryArr.length) {
                metadataEntryArr[i].populateMediaMetadata(builder);
                i++;
            } else {
                player.staticMetadata = new MediaMetadata(builder);
                MediaMetadata mediaMetadata = player.buildMediaMetadata();
                // The change event is queued only when the combined metadata differs, but the
                // event carrying this Metadata is queued every time before the queue is flushed.
                if (!mediaMetadata.equals(player.mediaMetadata)) {
                    player.mediaMetadata = mediaMetadata;
                    player.listeners.queueEvent(14, new ListenerEvent(listener, 3));
                }
                player.listeners.queueEvent(28, new ListenerEvent(metadata, 4));
                player.listeners.flushEvents();
                return;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only message 0, posted by render with the Metadata as obj, is expected; any other value
        // of what throws.
        if (message.what == 0) {
            publishMetadata((Metadata) message.obj);
            return true;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(boolean joining, long positionUs) {
        // A position reset drops pending metadata and restarts reading, but keeps the decoder and
        // the stream offset.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        Format format = formats[0];
        this.decoder = this.decoderFactory.createDecoder(format);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long previousOffsetUs = this.streamOffsetUs;
            long presentationTimeUs = metadata.presentationTimeUs;
            // Pending metadata is rebased to the new offset so its offset-plus-time sum stays the
            // same. Old offset 1,000 and time 500 under a new offset of 1,200 give 300. A new
            // Metadata is built only when the time changes.
            long adjustedTimeUs = (previousOffsetUs + presentationTimeUs) - offsetUs;
            if (presentationTimeUs != adjustedTimeUs) {
                metadata = new Metadata(adjustedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean published;
        do {
            // A new sample is read only when nothing is pending, so at most one decoded Metadata
            // waits at a time.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataInputBuffer metadataInputBuffer = this.inputBuffer;
                metadataInputBuffer.clear();
                I1_2 formatHolder = this.formatHolder;
                formatHolder.a();
                int result = readSource(formatHolder, metadataInputBuffer, 0);
                if (result == -4) {
                    // A buffer with flag 4 marks the end of input. Any other buffer gets the
                    // current subsample offset before decoding, and its time is converted to
                    // stream time for the pending Metadata.
                    if (metadataInputBuffer.hasFlag(4)) {
                        this.inputStreamEnded = true;
                    } else {
                        metadataInputBuffer.subsampleOffsetUs = this.pendingSubsampleOffsetUs;
                        metadataInputBuffer.flip();
                        MetadataDecoder currentDecoder = this.decoder;
                        int sdkInt = Util.SDK_INT;
                        Metadata decoded = currentDecoder.decode(metadataInputBuffer);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.entries.length);
                            decodeEntries(decoded, arrayList);
                            // If flattening leaves no entries, the sample is dropped and this call
                            // ends without publishing.
                            if (!arrayList.isEmpty()) {
                                this.pendingMetadata = new Metadata(toStreamTimeUs(metadataInputBuffer.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = (Format) formatHolder.u;
                    format.getClass();
                    // A format read (result -5) only updates the subsample offset applied to later
                    // buffers.
                    this.pendingSubsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Pending metadata is published once the stream time of positionUs reaches its time.
            // Pending 2,000,000 waits at 1,999,999 and goes at 2,000,000.
            if (metadata != null && metadata.presentationTimeUs <= toStreamTimeUs(positionUs)) {
                Metadata metadata2 = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(0, metadata2).sendToTarget();
                } else {
                    publishMetadata(metadata2);
                }
                this.pendingMetadata = null;
                published = true;
            } else {
                published = false;
            }
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        } while (published);
    }
}
