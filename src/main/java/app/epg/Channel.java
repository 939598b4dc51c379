/*
 * Parses a channel and its schedule from JSON, keeping the shows and categories in lists. It
 * answers which show is on now and which shows start after it. fromJson requires every scalar
 * field. It treats the showtimes and categories arrays as optional and skips any entry that fails
 * to parse. getUpcomingShowTimes builds on getCurrentShowTime, which depends on ShowTime.isAiring
 * and the current clock.
 */
package app.epg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DateHelper;

public final class Channel implements Serializable {
    public int catchUpRights;
    public int id;
    public ArrayList<Thematic> categories;
    public int order;
    public int parentId;
    public String name;
    public String slug;
    public ArrayList<ShowTime> showTimes;
    public String type;
    public String logoLarge;
    public String logoSmall;

    public static Channel fromJson(JSONObject json) throws JSONException {
        Channel channel = new Channel();
        int i = 0;

        // A missing scalar key throws JSONException out of fromJson, so no partly filled Channel
        // is returned.
        channel.id = json.getInt("id");
        channel.slug = json.getString("slug");
        channel.parentId = json.getInt("parent");
        channel.order = json.getInt("ord");
        channel.logoSmall = json.getString("logo2");
        channel.logoLarge = json.getString("logo3");
        channel.type = json.getString("type");
        channel.catchUpRights = json.getInt("catchUpRights");
        channel.name = json.getString("name");

        ArrayList showTimeList = new ArrayList();
        try {
            // A missing or non-array showtimes value is caught below, which leaves an empty list
            // rather than null.
            JSONArray showTimesArray = json.getJSONArray("showtimes");
            int showTimeIndex = 0;
            while (showTimeIndex < showTimesArray.length()) {
                // A malformed entry is skipped and the index still advances, so one bad show does
                // not drop the rest.
                try {
                    JSONObject showTimeJson = showTimesArray.getJSONObject(showTimeIndex);
                    ShowTime showTime = new ShowTime(showTimeJson);
                    // ShowTime(JSONObject) leaves channelId at 0, so each parsed show is tagged
                    // with this channel's id here.
                    showTime.channelId = channel.id;
                    showTimeList.add(showTime);
                } catch (JSONException ignored) {
                }
                showTimeIndex++;
            }
        } catch (JSONException ignored) {
        }
        channel.showTimes = showTimeList;

        ArrayList categoryList = new ArrayList();
        try {
            JSONArray categoriesArray = json.getJSONArray("categories");
            // i was declared at the top of the method and starts at 0; this loop is its only use.
            while (i < categoriesArray.length()) {
                try {
                    categoryList.add(new Thematic(categoriesArray.getJSONObject(i)));
                } catch (JSONException ignored) {
                }
                i++;
            }
        } catch (JSONException ignored) {
        }
        channel.categories = categoryList;
        new Date();
        return channel;
    }

    /**
     * Scans in list order and returns the first show whose interval contains the current time.
     * With overlapping intervals the earlier list entry wins.
     */
    public final ShowTime getCurrentShowTime() {
        int size = this.showTimes.size();
        for (int i = 0; i < size; i++) {
            ShowTime showTime = (ShowTime) this.showTimes.get(i);
            if (showTime.isAiring()) {
                return showTime;
            }
        }
        // Also thrown for an empty showTimes list.
        throw new NoSuchElementException("Nincs jelenleg futó műsor");
    }

    public final ArrayList<ShowTime> getUpcomingShowTimes() {
        ArrayList upcoming = new ArrayList();
        try {
            int size = this.showTimes.size();
            for (int i = 0; i < size; i++) {
                ShowTime showTime = (ShowTime) this.showTimes.get(i);
                // The current show is looked up again on each iteration. If none is airing, the
                // first lookup throws, the catch swallows it, and the list comes back empty.
                // Example: starts at 17:00, 18:00 (airing) and 19:00 give [19:00], kept in list
                // order.
                if (DateHelper.toDate(showTime.startTime).getTime() > DateHelper.toDate(getCurrentShowTime().startTime).getTime()) {
                    upcoming.add(showTime);
                }
            }
        } catch (Exception ignored) {
        }
        return upcoming;
    }

    /**
     * Prints every field, with the show and category lists rendered through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Channel{id=");
        sb.append(this.id);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', slug='");
        sb.append(this.slug);
        sb.append("', parent=");
        sb.append(this.parentId);
        sb.append(", ord=");
        sb.append(this.order);
        sb.append(", logo2='");
        sb.append(this.logoSmall);
        sb.append("', logo3='");
        sb.append(this.logoLarge);
        sb.append("', type='");
        sb.append(this.type);
        sb.append("', catchUpRight=");
        sb.append(this.catchUpRights);
        sb.append(", showTimes=");
        sb.append(this.showTimes);
        sb.append(", thematics=");
        sb.append(this.categories);
        sb.append("}");
        return sb.toString();
    }
}
