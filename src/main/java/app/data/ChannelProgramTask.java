/*
 * Looks up a showtime for a channel and program in the repository cache, and reports a
 * SuccessResult or ErrorResult to the callback. On a cache miss it fetches that channel's listing
 * for one day from the server and stores it before looking again. Mode 0 uses findCached and the
 * day of the program's end time. Any other mode uses findCachedAt and the day of the second before
 * the program starts; otherwise both branches run the same steps.
 */
package app.data;

import app.epg.Channel;
import app.epg.ShowTime;
import repository.Repository;
import util.DateHelper;
import api.request.ApiRequest;
import api.response.ChannelsExtResponse;

import android.text.TextUtils;

import hu.galbefen.tarrmobiltv.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelProgramTask implements Runnable {
    public final Repository container;
    public final int programId;
    public final ResultCallback callback;
    public final int channelId;
    public final int mode;

    /**
     * mode chooses the lookup in run. channelId selects the channel, and programId is the stored
     * showtime whose times set the requested day.
     */
    public ChannelProgramTask(Repository container, int channelId, int programId, ResultCallback callback, int mode) {
        this.mode = mode;
        this.container = container;
        this.channelId = channelId;
        this.programId = programId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs synchronously on the calling thread. executeRequest blocks on network I/O, which
        // Android refuses on the main thread.
        switch(this.mode) {
            case 0:
                int channelId = this.channelId;
                int programId = this.programId;
                ResultCallback resultCallback = this.callback;
                Repository containerObj = this.container;

                AppDatabase dbInstance = containerObj.database;


                try {
                    // A cache hit answers at once without any request.
                    ShowTime foundShowTime = containerObj.findCached(channelId, programId);

                    if (foundShowTime != null) {
                        resultCallback.onResult(new SuccessResult(foundShowTime));
                    }
                    else {
                            // get(0) throws when the program isn't in the database, and the catch
                            // turns that into an ErrorResult.
                            ShowTime programShowTime = dbInstance.showtimeDao().findById(programId).get(0);
                            String deviceId = containerObj.device.deviceId;

                            // 6 selects the channel listing request
                            ApiRequest apiRequest = new ApiRequest(deviceId, 6, (byte) 0);

                            // The id list is joined with commas. With one channel it is just that
                            // channel's id, for example "12".
                            Integer[] channelIds = new Integer[]{Integer.valueOf(channelId)};

                            apiRequest.addParam("channelIds", TextUtils.join(",", channelIds));

                            apiRequest.addParam("only_defined", String.valueOf(true));

                            // Both bounds come from the program's end time, so the request covers
                            // the calendar day on which the program ends. from_time_mode end and
                            // till_time_mode start are sent as given.
                            apiRequest.setFromTime(DateHelper.dayStart(programShowTime.getEndTime()));
                            apiRequest.setTillTime(DateHelper.dayEnd(programShowTime.getEndTime()));
                            apiRequest.addParam("from_time_mode", "end");
                            apiRequest.addParam("till_time_mode", "start");

                            // Uses the stored session credentials. executeRequest throws
                            // AuthRequiredException when they are missing, and that also becomes
                            // an ErrorResult.
                            ApiClient sessionClient = ApiClient.restoreSession(containerObj.context);

                            ChannelsExtResponse channelsExtResponse = ((ChannelsExtResponse) sessionClient.executeRequest(apiRequest));
                            Iterator iterator = ((ArrayList<Channel>) channelsExtResponse.channels).iterator();

                            while (iterator.hasNext()) {
                                Channel channel = (Channel) iterator.next();

                                // All showtimes of every returned channel are stored before the
                                // cache is asked again.
                                dbInstance.showtimeDao().insertAll(channel.showTimes);
                            }

                            // The second lookup may still find nothing, in which case the
                            // SuccessResult carries null.
                            resultCallback.onResult(new SuccessResult(containerObj.findCached(channelId, programId)));


                    }
                } catch (Exception e) {
                    // Any failure, including a missing program or a failed request, is reported as
                    // an ErrorResult instead of propagating to the caller of run.
                    ErrorResult result = new ErrorResult();
                    e.printStackTrace();

                    resultCallback.onResult(result);
                }
                return;
            default:

                channelId = this.channelId;
                programId = this.programId;
                resultCallback = this.callback;
                containerObj = this.container;

                dbInstance = containerObj.database;


                try {
                    // Same flow as mode 0, with findCachedAt in place of findCached.
                    ShowTime foundShowTime = containerObj.findCachedAt(channelId, programId);

                    if (foundShowTime != null) {
                        resultCallback.onResult(new SuccessResult(foundShowTime));
                    }
                    else {
                        ShowTime programShowTime = dbInstance.showtimeDao().findById(programId).get(0);
                        String deviceId = containerObj.device.deviceId;

                        // 6 selects the channel listing request
                        ApiRequest apiRequest = new ApiRequest(deviceId, 6, (byte) 0);

                        Integer[] channelIds = new Integer[]{ Integer.valueOf(channelId) };
                        apiRequest.addParam("channelIds", TextUtils.join(",", channelIds));
                        apiRequest.addParam("only_defined", String.valueOf(true));

                        // The day of the second before the show: the previous show ends when this one
                        // starts, which may be that day's last moment.
                        apiRequest.setFromTime(DateHelper.dayStart(DateHelper.normalize(programShowTime.startTime - 1)));
                        apiRequest.setTillTime(DateHelper.dayEnd(DateHelper.normalize(programShowTime.startTime - 1)));
                        apiRequest.addParam("from_time_mode", "end");
                        apiRequest.addParam("till_time_mode", "start");

                        ApiClient sessionClient = ApiClient.restoreSession(containerObj.context);

                        ChannelsExtResponse channelsExtResponse = ((ChannelsExtResponse) sessionClient.executeRequest(apiRequest));
                        Iterator iterator = ((ArrayList<Channel>) channelsExtResponse.channels).iterator();

                        while (iterator.hasNext()) {
                            Channel channel = (Channel) iterator.next();

                            dbInstance.showtimeDao().insertAll(channel.showTimes);
                        }

                        // The result comes from the cache again, so it reflects the showtimes just
                        // stored for the earlier day.
                        resultCallback.onResult(new SuccessResult(containerObj.findCachedAt(channelId, programId)));


                    }
                } catch (Exception e) {
                    ErrorResult result = new ErrorResult();
                    e.printStackTrace();

                    resultCallback.onResult(result);
                }

                return;
        }
    }
}
