/*
 * Callback interface that receives a single ShowTime through onShowTime.
 */
package app.epg;

public interface ShowTimeCallback {
    void onShowTime(ShowTime showTime);
}
