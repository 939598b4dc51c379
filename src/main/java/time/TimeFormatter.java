package time;

import java.util.Locale;

/**
 * Playback times as text.
 */
public final class TimeFormatter {
    /**
     * Seconds as H:mm:ss, for example 3725 gives "1:02:05".
     */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }
}
