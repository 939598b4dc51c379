/*
 * Represents one scheduled show, parsed from JSON or built field by field. Its start is a
 * timestamp and its length is a number of seconds. The end time and the airing test derive from
 * those two values and the current clock. The natural ordering puts the latest start first. equals
 * and hashCode use the same set of fields. The JSON constructor never throws; data it fails to
 * read leaves default values behind.
 */
package app.epg;

import android.util.Log;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import util.DateHelper;

public final class ShowTime implements Comparable, Serializable {
    public final int id;
    /**
     * Not final, because the JSON constructor leaves it at 0 and Channel.fromJson sets it
     * afterwards.
     */
    public int channelId;
    public final String title;
    public final int ageLimit;
    public final int catchUpId;
    public final long updatedAt;
    public final String pictureLink;
    public final long startTime;
    public final int runtime;
    public final String filmHighlight;
    public final int blackout;

    /**
     * Adds runtime as seconds to the start, so 20:00 plus 5400 gives 21:30. The Calendar starts at
     * the current time, so if setting the start fails the method returns the current time.
     */
    public final Date getEndTime() {
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(DateHelper.toDate(this.startTime));
            instance.add(Calendar.SECOND, this.runtime);
        } catch (Exception e) {
            Log.i("getEndTime", e.getMessage());
        }
        return instance.getTime();
    }

    /**
     * Both ends are inclusive. A one-hour show starting at 20:00 counts as airing at exactly
     * 21:00:00 too. Any exception gives false.
     */
    public final boolean isAiring() {
        Date date = new Date();
        try {
            if (date.getTime() >= DateHelper.toDate(this.startTime).getTime() && date.getTime() <= getEndTime().getTime()) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // The minus sign reverses Date order, so starts at 18:00 and 19:00 sort as 19:00, 18:00. A
        // non-ShowTime argument throws ClassCastException.
        return -DateHelper.toDate(this.startTime).compareTo(DateHelper.toDate(((ShowTime) obj).startTime));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (obj != null && ShowTime.class == obj.getClass()) {
            ShowTime showTime = (ShowTime) obj;
            // title, pictureLink and filmHighlight may be null. Shows that differ only in blackout
            // are equal.
            if (this.id != showTime.id || this.channelId != showTime.channelId || this.ageLimit != showTime.ageLimit || this.catchUpId != showTime.catchUpId || this.updatedAt != showTime.updatedAt || this.startTime != showTime.startTime || this.runtime != showTime.runtime || !Objects.equals(this.title, showTime.title) || !Objects.equals(this.pictureLink, showTime.pictureLink) || !Objects.equals(this.filmHighlight, showTime.filmHighlight)) {
                same = false;
            } else {
                same = true;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same ten fields as equals, so equal shows hash alike. Null strings count as 0
        // inside Objects.hash.
        Object[] values = new Object[10];
        values[0] = Integer.valueOf(this.id);
        values[1] = Integer.valueOf(this.channelId);
        values[2] = this.title;
        values[3] = Integer.valueOf(this.ageLimit);
        values[4] = Integer.valueOf(this.catchUpId);
        values[5] = Long.valueOf(this.updatedAt);
        values[6] = this.pictureLink;
        values[7] = Long.valueOf(this.startTime);
        values[8] = Integer.valueOf(this.runtime);
        values[9] = this.filmHighlight;
        return Objects.hash(values);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowTime{id=");
        sb.append(this.id);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', ageLimit=");
        sb.append(this.ageLimit);
        sb.append(", catchUpId=");
        sb.append(this.catchUpId);
        sb.append(", upDatedAt=");
        sb.append(this.updatedAt);
        sb.append(", pictureLink='");
        sb.append(this.pictureLink);
        sb.append("', startTime=");
        sb.append(this.startTime);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", filmHighlight='");
        sb.append(this.filmHighlight);
        sb.append("'}");
        return sb.toString();
    }

    public ShowTime(JSONObject json) {
        String link;
        try {
            // A missing picture object or link gives a null link without affecting the other
            // fields.
            link = json.getJSONObject("picture").getString("link");
        } catch (JSONException e) {
            link = null;
        }
        this.pictureLink = link;
        // Values not read before a parse error keep their defaults
        int id = 0;
        String title = null;
        long startTime = 0L;
        int ageLimit = 0;
        int catchUpId = 0;
        long updatedAt = 0L;
        int runtime = 0;
        String filmHighlight = null;
        int blackout = 0;
        // Keys are read in this order, and the first failing key skips the rest. Example: a
        // missing ageLimit keeps id, title and start, but leaves ageLimit through filmHighlight at
        // their defaults and blackout at 0.
        try {
            id = json.getInt("id");
            title = json.getString("title");
            startTime = json.getLong("dateTs");
            ageLimit = json.getInt("ageLimit");
            catchUpId = json.getInt("catchupShowId");
            updatedAt = json.getLong("updatedAtTs");
            runtime = json.getInt("runTime");
            filmHighlight = json.getString("filmHighlight");
            try {
                // blackout alone is optional. Its absence is caught here and does not affect the
                // fields already read.
                blackout = json.getInt("blackout");
            } catch (JSONException e) {
                blackout = 0;
            }
        } catch (JSONException e) {
            // The error is only printed and construction continues, so a ShowTime is always
            // produced, possibly with id 0 and a null title.
            e.printStackTrace();
        }
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.ageLimit = ageLimit;
        this.catchUpId = catchUpId;
        this.updatedAt = updatedAt;
        this.runtime = runtime;
        this.filmHighlight = filmHighlight;
        this.blackout = blackout;
    }

    /**
     * Stores every value as given, including channelId and blackout, which the JSON constructor
     * handles separately.
     */
    public ShowTime(int id, int channelId, String title, int ageLimit, int catchUpId, long updatedAt, String pictureLink, long startTime, int runtime, String filmHighlight, int blackout) {
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.ageLimit = ageLimit;
        this.catchUpId = catchUpId;
        this.updatedAt = updatedAt;
        this.pictureLink = pictureLink;
        this.startTime = startTime;
        this.runtime = runtime;
        this.filmHighlight = filmHighlight;
        this.blackout = blackout;
    }
}
