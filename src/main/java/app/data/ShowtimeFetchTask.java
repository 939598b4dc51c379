/*
 * Fetches data for one id and hands the result to a callback as a SuccessResult or ErrorResult.
 * Mode 0 treats the id as a showtime: it answers from the database, or downloads the showtime,
 * tags it with its channel id, stores it and returns it. Any other mode treats the id as a channel
 * and collects its catch-up shows day by day into a map keyed by date, going back one day per
 * request.
 */
package app.data;

import app.epg.Device;
import app.epg.ShowTime;
import repository.Repository;
import util.DateHelper;
import api.request.ApiRequest;
import api.response.CatchUpShowsResponse;
import api.response.EmptyListResponse;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowtimeFetchTask implements Runnable {
    public final Repository container;
    public final int id;
    public final ResultCallback callback;
    public final int mode;

    /**
     * mode selects the branch in run. id is a showtime id in mode 0 and a channel id in any other
     * mode.
     */
    public ShowtimeFetchTask(Repository container, int id, ResultCallback callback, int mode) {
        this.mode = mode;

        this.container = container;
        this.id = id;
        this.callback = callback;

    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                int id = this.id;
                ResultCallback resultCallback = this.callback;
                Repository containerObj = this.container;

                try {
                    // A non-empty result answers from the database without a request, and only its
                    // first entry is used.
                    ArrayList<ShowTime> foundShowTime = containerObj.database.showtimeDao().findById(id);

                    if (foundShowTime.size() != 0) {
                        ShowTime showTime = foundShowTime.get(0);
                        resultCallback.onResult(new SuccessResult(showTime));
                    } else {

                        // 15 selects the single showtime request
                        ApiRequest apiRequest = new ApiRequest(15);
                        // executeRequest replaces {name} placeholders in the path with header
                        // values, so this fills {showtimeId} where the path has one.
                        apiRequest.addHeader("showtimeId", String.valueOf(id));

                        ApiClient sessionClient = ApiClient.restoreSession(containerObj.context);
                        EmptyListResponse programResponse = ((EmptyListResponse) sessionClient.executeRequest(apiRequest));

                        JSONObject jsonObj = programResponse.json;
                        JSONObject showtimeObj = jsonObj.getJSONObject("showtime");
                        ShowTime st = new ShowTime(showtimeObj);

                        showtimeObj = jsonObj.getJSONObject("showtime");
                        JSONObject channelObj = showtimeObj.getJSONObject("channel");
                        // The showtime's channel is nested under "channel". A missing key or id
                        // throws JSONException, which ends in an ErrorResult.
                        int channelId = channelObj.getInt("id");

                        st.channelId = channelId;
                        // Stored, so the previous/next lookups of the show page find it.
                        containerObj.database.showtimeDao().insertAll(Collections.singletonList(st));
                        resultCallback.onResult(new SuccessResult(st));
                    }
                } catch (Exception e) {
                    ErrorResult errorResult = new ErrorResult();
                    e.printStackTrace();
                    resultCallback.onResult(errorResult);
                }
                return;
            default:
                id = this.id;
                resultCallback = this.callback;
                containerObj = this.container;

                Context contextObj = containerObj.context;

                try {

                    // Keys are Dates built from now, each one day earlier than the last, and each
                    // maps to that day's shows.
                    HashMap shows = new HashMap<>();
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(DateHelper.now());

                    Device device = containerObj.device;
                    // 7 selects the catch-up shows request
                    ApiRequest apiRequest = new ApiRequest(7);
                    apiRequest.addParam("deviceId", device.deviceId);
                    // A fixed version string sent with every request in this loop.
                    apiRequest.addParam("version", "3.87");
                    apiRequest.addParam("deviceTypeCode", device.deviceType);
                    // Fills the {channelId} placeholder of the request path.
                    apiRequest.addHeader("channelId", String.valueOf(id));
                    apiRequest.addParam("day", String.valueOf(0));
                    // Asks for up to 2000 shows per day in a single page.
                    apiRequest.addParam("perPage", String.valueOf(2000));
                    apiRequest.addParam("type", "all");

                    CatchUpShowsResponse response = ((CatchUpShowsResponse) ApiClient.restoreSession(contextObj).executeRequest(apiRequest));

                    shows.put(calendar.getTime(), response.getShows());

                    // The day count always comes from the first response
                    int day = 1;
                    // Fetches days 0 to maxDay minus 1, with maxDay always read from the first
                    // response. For example, maxDay 3 fetches days 0, 1 and 2, keyed today,
                    // yesterday and the day before. A missing maxDay counts as 0, so only day 0 is
                    // returned.
                    while (true) {
                        int maxDay;
                        try {
                            maxDay = response.json.getInt("maxDay");
                        } catch (JSONException e) {
                            maxDay = 0;
                        }
                        if (day >= maxDay) {
                            resultCallback.onResult(new SuccessResult(shows));
                            return;
                        }
                        // The calendar steps back before each day is fetched, so each date pairs
                        // with its day index. The same request object is sent again with day set
                        // to the new index.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        apiRequest.addParam("day", String.valueOf(day));
                        CatchUpShowsResponse dayResponse = ((CatchUpShowsResponse) ApiClient.restoreSession(contextObj).executeRequest(apiRequest));
                        shows.put(calendar.getTime(), dayResponse.getShows());
                        day++;
                    }
                } catch (Exception e) {
                    // Any failed request discards the days already collected and reports only an
                    // ErrorResult.
                    ErrorResult result = new ErrorResult();
                    e.printStackTrace();
                    resultCallback.onResult(result);
                }
                return;
        }
    }
}
