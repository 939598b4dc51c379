/*
 * Groups a list of items with a position, an offset, a date and four boolean flags, all set once
 * by the constructor and serializable together.
 */
package app.epg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Epg implements Serializable {
    public final List items;
    public final int position;
    public final Date date;
    public final boolean enabled;
    public final boolean visible;
    public final int offset;
    public final boolean loaded;
    public final boolean expanded;

    public Epg(ArrayList items, int position, Date date, boolean enabled, boolean visible, int offset, boolean loaded, boolean expanded) {
        // The list is stored as given, not copied, so later changes to the caller's ArrayList show
        // through items.
        this.items = items;
        this.position = position;
        this.date = date;
        this.enabled = enabled;
        this.visible = visible;
        this.offset = offset;
        this.loaded = loaded;
        this.expanded = expanded;
    }
}
