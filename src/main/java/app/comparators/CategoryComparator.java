package app.comparators;

import app.epg.ShowTime;
import app.epg.Thematic;
import app.epg.VodGroup;

import java.util.Comparator;

/**
 * One comparator for several lists; kind selects the order. 16: channel categories by title,
 * 17: VOD groups by their ord, 18: show times newest first.
 */
public final class CategoryComparator implements Comparator {
    public final int kind;

    public CategoryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 16:
                return ((Thematic) first).title.compareTo(((Thematic) second).title);
            case 17:
                return Integer.compare(((VodGroup) first).ord, ((VodGroup) second).ord);
            default:
                return ((ShowTime) first).compareTo(second);
        }
    }
}
