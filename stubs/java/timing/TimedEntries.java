// Stand-in for ExoPlayer's Subtitle interface (com.google.android.exoplayer2.text.Subtitle): timed cue lists.
package timing;

import java.util.List;

public interface TimedEntries {
    int nextEventIndex(long timeUs);

    int eventCount();

    long eventTimeAt(int index);

    List entriesAt(long timeUs);
}
