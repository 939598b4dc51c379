package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's date helper, and the home of the REST base URL that the config answer sets. Times
 * from the server ("...Ts" values) are epoch seconds. Days are local calendar days.
 */
public final class DateHelper {

    /** Base of every request URL; ends with "/". */
    public static String baseUrl;

    /** Epoch seconds to a Date. */
    public static Date toDate(long seconds) {
        return new Date(seconds * 1000L);
    }

    public static Date parseDate(long seconds) {
        return toDate(seconds);
    }

    public static Date fromTimestamp(long seconds) {
        return toDate(seconds);
    }

    public static Date normalize(long seconds) {
        return toDate(seconds);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** 00:00 of the given day. */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 00:00 of the day after the given day: the exclusive end of that day. */
    public static Date dayEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date dayStart(Date date) {
        return startOfDay(date);
    }

    public static Date getStart(Date date) {
        return startOfDay(date);
    }

    public static Date getEnd(Date date) {
        return dayEnd(date);
    }

    /**
     * Today at 00:00, so that days counted from it compare equal (the catch-up lists are keyed by
     * such dates).
     */
    public static Date today() {
        return startOfDay(new Date());
    }

    public static Date getToday() {
        return today();
    }

    public static Date now() {
        return today();
    }
}
