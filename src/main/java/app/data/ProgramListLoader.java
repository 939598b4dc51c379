/*
 * Fetches showtime data for channels in a time window, stores the showtimes and then the channels,
 * and reports the channel list. The only constructor leaves the final channelIds field null, so
 * the channelIds and only_defined parameters are never added and the request is unfiltered.
 * Showtimes are inserted per channel before the single channel insert. An exception partway
 * through reaches the callback as ErrorResult after any earlier inserts have been written.
 */
package app.data;

import android.text.TextUtils;

import api.request.ApiRequest;
import api.response.ChannelsExtResponse;
import app.epg.Channel;
import app.ui.ListObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ProgramListLoader implements Runnable {

    public final Date fromTime;
    public final Date tillTime;
    public final List channelIds;
    public final ResultCallback callback;
    public final repository.Repository client;

    public ProgramListLoader(
            repository.Repository data,
            Date from,
            Date till,
            ListObserver listener) {
        client = data;
        channelIds = null;
        fromTime = from;
        tillTime = till;
        callback = listener;
    }

    @Override
    public final void run() {
        try {
            ApiRequest request = new ApiRequest(client.device.deviceId, 6, (byte) 0);
            List channelIds = this.channelIds;
            if (channelIds != null) {
                request.addParam("channelIds", TextUtils.join(",", (ArrayList) channelIds));
                request.addParam("only_defined", String.valueOf(true));
            }
            request.setFromTime(fromTime);
            request.addParam("from_time_mode", "end");
            request.setTillTime(tillTime);
            request.addParam("till_time_mode", "start");
            ArrayList items = ((ChannelsExtResponse) ApiClient.restoreSession(client.context).executeRequest(request)).channels;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Channel channel = (Channel) iterator.next();
                client.database.showtimeDao().insertAll(channel.showTimes);
            }
            client.database.channelDao().insertAll(items);
            // The callback receives the same list that was just written to the channel table.
            callback.onResult(new SuccessResult(items));
        } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            callback.onResult(error);
        }
    }
}
