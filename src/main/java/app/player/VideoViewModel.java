/*
 * Holds the LiveData that the player observes for channels, a video stream session and the channel
 * list, and starts the loads that fill them. loadChannels and the channel list methods run their
 * work on the repository's executor. loadVideoUrl instead sends an asynchronous request, and
 * VideoUrlCallback posts its reply to videoLiveData. Each load method creates its LiveData on
 * first use and returns that same instance afterwards, except getChannelById, which returns a new
 * one per call. The channel list is cached by ApiClient.getInstance(), so getChannelList and
 * getChannelById share one fetch.
 */
package app.player;

import repository.Repository;

import app.ui.SwitchCallback;
import app.epg.Channel;
import app.epg.Device;
import api.request.ApiRequest;
import api.response.ChannelsResponse;
import app.data.ApiClient;
import app.data.ShowtimeFetchTask;
import viewmodel.BaseViewModel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class VideoViewModel extends BaseViewModel {
    /**
     * Created lazily by loadChannels and returned to each caller.
     */
    public MutableLiveData channelsLiveData;
    /**
     * getApplication() is called during field initialization, before the constructor body runs.
     */
    public final Repository repository = new Repository(getApplication());
    public MutableLiveData videoLiveData;
    public MutableLiveData channelListLiveData;

    public VideoViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData loadChannels(int channelNumber) {
        if (this.channelsLiveData == null) {
            this.channelsLiveData = new MutableLiveData();
        }
        // The fetch task runs on the repository's executor, so loadChannels returns before any
        // value can arrive.
        SwitchCallback callback = new SwitchCallback(this, 20);
        Repository executor = this.repository;
        executor.getClass();
        ShowtimeFetchTask task = new ShowtimeFetchTask(executor, channelNumber, callback, 1);
        ((ExecutorService) executor.executor).execute(task);
        return this.channelsLiveData;
    }

    /**
     * Builds request type 16 for this device. contentType picks the id parameter: 1 sends
     * channelId, 3 sends vodId and 2 sends showtimeId; any other type sends only deviceId and
     * type. startOffset travels to the callback as extraId.
     */
    public final MutableLiveData loadVideoUrl(int contentId, int contentType, int startOffset) {
        if (this.videoLiveData == null) {
            this.videoLiveData = new MutableLiveData();
        }
        String deviceId = ((Device) this.repository.device).deviceId;
        ApiRequest request = new ApiRequest(16);
        request.addParam("deviceId", deviceId);
        request.addParam("type", "all");
        String deviceTypeCode = Device.fromContext(getApplication().getApplicationContext()).deviceType;
        if (contentType == 1) {
            request.addParam("channelId", String.valueOf(contentId));
            request.addParam("version", "3.87");
            request.addParam("deviceTypeCode", deviceTypeCode);
        }
        if (contentType == 3) {
            request.addParam("vodId", String.valueOf(contentId));
            request.addParam("version", "3.87");
            request.addParam("deviceTypeCode", deviceTypeCode);
        }
        if (contentType == 2) {
            request.addParam("showtimeId", String.valueOf(contentId));
            request.addParam("version", "3.87");
            request.addParam("deviceTypeCode", deviceTypeCode);
        }
        // If restoring the session or sending fails, the error is only logged, and videoLiveData
        // gets no new value.
        try {
            ApiClient apiClient = ApiClient.restoreSession(getApplication());
            VideoUrlCallback callback = new VideoUrlCallback(this, contentId, contentType, startOffset);
            apiClient.executeAsync(request, callback);
        } catch (Exception e) {
            Log.e("asd", "LiveData getVideo: ", e);
        }
        return this.videoLiveData;
    }

    /**
     * The channel list that ApiClient.getInstance() keeps, loaded first (type 1) when it has none.
     * The same LiveData is returned on each call.
     */
    public final MutableLiveData getChannelList() {
        if (this.channelListLiveData == null) {
            this.channelListLiveData = new MutableLiveData();
        }
        final MutableLiveData liveData = this.channelListLiveData;
        // Every call queues a new load and post, although the fetch itself only runs while the
        // cache is empty.
        this.repository.executor.execute(() -> liveData.postValue(loadChannelList()));
        return liveData;
    }

    /**
     * The channel of that id from the same list, so it is the same Channel instance that the list
     * holds; nothing is posted when the list has no such channel.
     */
    public final MutableLiveData getChannelById(final int channelId) {
        final MutableLiveData liveData = new MutableLiveData();
        this.repository.executor.execute(() -> {
            // With an empty list, findChannel is never called, so nothing is posted.
            if (!loadChannelList().isEmpty()) {
                try {
                    liveData.postValue(ApiClient.getInstance().findChannel(channelId));
                } catch (java.util.NoSuchElementException e) {
                    Log.d("DEBUG", "Channel not found: " + channelId);
                }
            }
        });
        return liveData;
    }

    /**
     * Runs on the repository's executor.
     */
    public final List<Channel> loadChannelList() {
        // Returns the cached list from the username field of ApiClient's instance, and fetches it
        // with request type 1 only when that list is null or empty. executeRequest returns the
        // reply directly rather than through a callback. A non-200 reply or an exception leaves
        // the cache as it was.
        ApiClient channels = ApiClient.getInstance();
        List<Channel> list = (List<Channel>) channels.username;
        if (list == null || list.isEmpty()) {
            try {
                ApiRequest request = new ApiRequest(1);
                request.addParam("deviceId", ((Device) this.repository.device).deviceId);
                ChannelsResponse response = (ChannelsResponse) ApiClient.restoreSession(getApplication()).executeRequest(request);
                if (response.getStatusCode() == 200) {
                    channels.setChannels(response.channels);
                }
            } catch (Exception e) {
                Log.e("asd", "LiveData getChannelList: ", e);
            }
            // Read again after the attempt, so a failed fetch returns an empty list and the next
            // call tries again; a null cache becomes a new empty list, so callers never get null.
            list = (List<Channel>) channels.username;
        }
        return list != null ? list : new java.util.ArrayList<Channel>();
    }
}
