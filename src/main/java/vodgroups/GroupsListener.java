package vodgroups;

import app.epg.VodGroup;

/**
 * Told when a VOD group is chosen: VodGroupsView's chips and the VOD tab's first load.
 */
public interface GroupsListener {
    void bindVodFragment(VodGroup vodGroup);
}
