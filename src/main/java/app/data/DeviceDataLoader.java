/*
 * Runs one of four device-scoped loads on a worker thread, chosen by mode, and reports the outcome
 * to the callback as SuccessResult or ErrorResult. Mode 0 asks for the profile on every run. Modes
 * 1, 2 and the default each keep their list in a separate AppContext slot (third, second and
 * first); once a slot is non-null, that mode answers from it without a request. Any mode value
 * other than 0, 1 or 2 falls to the default list load. Each branch catches exceptions from its own
 * request and reports them as ErrorResult.
 */
package app.data;

import repository.Repository;
import api.request.ApiRequest;
import api.response.ChannelsResponse;
import api.response.ChannelsV2Response;
import api.response.ProfileResponse;
import api.response.ListResponse;

import app.epg.Channel;
import app.epg.Epg;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDataLoader implements Runnable {

  public final Repository client;
  public final int mode;
  public final ResultCallback callback;

  public DeviceDataLoader(Repository data, ResultCallback listener, int mode) {
    this.mode = mode;
    this.client = data;
    this.callback = listener;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      // Profile results are not cached, so each mode-0 run makes a new request.
      case 0:
        {
          ResultCallback listener = this.callback;
          try {
            String deviceId = client.device.deviceId;
            ApiRequest request = new ApiRequest(deviceId, 13, (byte) 0);
            Epg epg = ((ProfileResponse) ApiClient.restoreSession(client.context).executeRequest(request)).getProfile();
            listener.onResult(new SuccessResult(epg));
          } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            listener.onResult(error);
          }
          return;
        }
      case 1:
        {
          try {
            SuccessResult result;
            // A non-null slot is reused as is, even an empty list, so this loader never refreshes
            // a cached channel list.
            if ((List) AppContext.getInstance().third != null) {
              List cached = (List) AppContext.getInstance().third;
              result = new SuccessResult(cached);
            } else {
              String deviceId = client.device.deviceId;
              ApiRequest request = new ApiRequest(17);
              request.addParam("deviceId", deviceId);
              ArrayList items = ((ChannelsResponse) ApiClient.restoreSession(client.context).executeRequest(request)).channels;
              // The cache is filled after the detail inserts. If an insert throws, the callback
              // gets ErrorResult, and the next run fetches the items again.
              for (Channel channel : (ArrayList<Channel>) items) {
                client.database.showtimeDao().insertAll(channel.showTimes);
              }
              AppContext.getInstance().third = items;
              result = new SuccessResult(items);
            }
            // If onResult itself throws here, the catch below calls it a second time with
            // ErrorResult.
            this.callback.onResult(result);
          } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            this.callback.onResult(error);
          }
          return;
        }
      case 2:
        {
          try {
            // Unlike mode 1, no showtimes are stored; the response list goes straight into the
            // slot.
            if ((List) AppContext.getInstance().second != null) {
              List cached = (List) AppContext.getInstance().second;
              this.callback.onResult(new SuccessResult(cached));
            } else {
              String deviceId = client.device.deviceId;
              ApiRequest request = new ApiRequest(12);
              request.addParam("deviceId", deviceId);
              ChannelsV2Response response = (ChannelsV2Response) ApiClient.restoreSession(client.context).executeRequest(request);
              // The assignment caches and returns the same list. If response.channels is null, the
              // slot stays null, this run reports SuccessResult(null), and the next run requests
              // again.
              ArrayList list = (ArrayList) (AppContext.getInstance().second = response.channels);
              this.callback.onResult(new SuccessResult(list));
            }
          } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            this.callback.onResult(error);
          }
          return;
        }
      default:
        {
          try {
            // Same cache pattern as mode 2, but it uses the first slot and the entries of a
            // ListResponse.
            if ((List) AppContext.getInstance().first != null) {
              List cached = (List) AppContext.getInstance().first;
              this.callback.onResult(new SuccessResult(cached));
            } else {
              String deviceId = client.device.deviceId;
              ApiRequest request = new ApiRequest(11);
              request.addParam("deviceId", deviceId);
              ListResponse response = (ListResponse) ApiClient.restoreSession(client.context).executeRequest(request);
              ArrayList list = (ArrayList) (AppContext.getInstance().first = response.entries);
              this.callback.onResult(new SuccessResult(list));
            }
          } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            this.callback.onResult(error);
          }
          return;
        }
    }
  }
}
