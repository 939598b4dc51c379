// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder: uid, period ids and first window index.
package player;

import java.util.ArrayList;
import java.util.List;

public class SourceEntry {
    public final List periodIds = new ArrayList();
    public final Object uid = new Object();
    public int indexOffset;
}
