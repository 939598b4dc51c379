/*
 * Fetches one channel's showtimes for a time window on a worker thread, stores them, and reports a
 * list framed by two neighbouring channels from the repository. run builds the request and
 * executes it through the restored session. It then assembles surrounding[0], the fetched channels
 * and surrounding[2], in that order. Any exception, including a short neighbour list, reaches the
 * callback as ErrorResult.
 */
package app.data;

import android.text.TextUtils;

import api.request.ApiRequest;
import api.response.ChannelsExtResponse;
import app.epg.Channel;

import java.util.ArrayList;
import java.util.Date;


public final class ChannelProgramLoader implements Runnable {

    public final Date fromTime;
    public final Date tillTime;
    public final int channelId;
    public final ResultCallback callback;
    public final repository.Repository client;

    public ChannelProgramLoader(
            repository.Repository data,
            int i,
            Date from,
            Date till,
            ResultCallback listener) {
        client = data;
        channelId = i;
        fromTime = from;
        tillTime = till;
        callback = listener;
    }

    @Override
    public final void run() {
        try {
            ArrayList list = new ArrayList<>();
            ArrayList channelIds = new ArrayList<>();
            // This list needs at least three entries: indexes 0 and 2 are read and index 1 is
            // skipped. With fewer, get throws after the request has run, and a get(2) failure
            // comes after the showtime inserts, so rows may be stored while the callback gets
            // ErrorResult.
            ArrayList surrounding = client.listForChannel(channelId);
            channelIds.add(Integer.valueOf(channelId));
            ApiRequest request = new ApiRequest(client.device.deviceId, 6, (byte) 0);
            request.addParam("channelIds", TextUtils.join(",", channelIds));
            request.addParam("only_defined", String.valueOf(true));
            request.setFromTime(fromTime);
            request.addParam("from_time_mode", "end");
            request.setTillTime(tillTime);
            request.addParam("till_time_mode", "start");
            ArrayList items = ((ChannelsExtResponse) ApiClient.restoreSession(client.context).executeRequest(request)).channels;
            list.add((Channel) surrounding.get(0));
            for (Channel channel : (ArrayList<Channel>) items) {
                list.add(channel);
                client.database.showtimeDao().insertAll(channel.showTimes);
            }
            list.add((Channel) surrounding.get(2));
            callback.onResult(new SuccessResult(list));
        } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            callback.onResult(error);
        }
    }
}
