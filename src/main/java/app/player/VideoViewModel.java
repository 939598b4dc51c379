package app.player;

import repository.TaskExecutor;

import app.ui.SwitchCallback;
import app.epg.Device;
import api.request.ApiRequest;
import app.data.ApiClient;
import app.data.ShowtimeFetchTask;
import viewmodel.BaseViewModel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.z_2;

import java.util.concurrent.ExecutorService;

public final class VideoViewModel extends BaseViewModel {
    public z_2 channelsLiveData;
    /**
     * d() is called during field initialization, before the constructor body runs.
     */
    public final TaskExecutor repository = new TaskExecutor(d());
    public z_2 videoLiveData;

    public VideoViewModel(Application application) {
        super(application);
    }

    public final z_2 loadChannels(int channelNumber) {
        // Created once and reused, so every call returns the same LiveData.
        if (this.channelsLiveData == null) {
            this.channelsLiveData = new z_2();
        }
        SwitchCallback callback = new SwitchCallback(this, 20);
        TaskExecutor executor = this.repository;
        executor.getClass();
        ShowtimeFetchTask task = new ShowtimeFetchTask(executor, channelNumber, callback, 1);
        ((ExecutorService) executor.executorService).execute(task);
        return this.channelsLiveData;
    }

    public final z_2 loadVideoUrl(int contentId, int contentType, int startOffset) {
        // The same LiveData is returned on each call; a newer response replaces the older value.
        if (this.videoLiveData == null) {
            this.videoLiveData = new z_2();
        }
        String deviceId = ((Device) this.repository.device).deviceId;
        ApiRequest request = new ApiRequest(16);
        request.addParam("deviceId", deviceId);
        request.addParam("type", "all");
        String deviceTypeCode = Device.fromContext(d().getApplicationContext()).deviceType;
        // 1 is a channel, 3 a VOD item, 2 a showtime. Any other type sends only deviceId and type.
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
        try {
            ApiClient apiClient = ApiClient.restoreSession(d());
            // startOffset travels as the session's last field.
            VideoUrlCallback callback = new VideoUrlCallback(this, contentId, contentType, startOffset);
            apiClient.executeAsync(request, callback);
        } catch (Exception e) {
            Log.e("asd", "LiveData getVideo: ", e);
        }
        return this.videoLiveData;
    }
}
