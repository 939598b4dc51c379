/*
 * Builds one API request, sends it over a session restored from the repository's context, and
 * reports to the callback once: a SuccessResult with the response's seasons, or an ErrorResult
 * when any step throws.
 */
package loaders;

import api.request.ApiRequest;
import api.response.SeasonsResponse;

import app.data.ApiClient;
import app.data.ErrorResult;
import app.data.ResultCallback;
import app.data.SuccessResult;

import repository.Repository;

/**
 * Loads the seasons of a series (request type 19, getVODShows/0 with the series id) and passes the
 * Season list to callback.
 */
public final class SeriesSeasonsLoader implements Runnable {
    public final Repository repository;
    public final int seriesId;
    public final ResultCallback callback;
    public final int kind;

    public SeriesSeasonsLoader(Repository repository, int seriesId, ResultCallback callback, int kind) {
        this.repository = repository;
        this.seriesId = seriesId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            final ApiRequest request = new ApiRequest(19);
            request.addParam("deviceId", repository.device.deviceId);
            request.addHeader("groupId", "0");
            request.addParam("series", String.valueOf(seriesId));
            // The cast expects a SeasonsResponse for this request type; any other response type
            // throws a ClassCastException, which the catch below reports as an error.
            final SeasonsResponse response = (SeasonsResponse) ApiClient.restoreSession(repository.context).executeRequest(request);
            callback.onResult(new SuccessResult(response.seasons));
        } catch (Exception e) {
            e.printStackTrace();
            // A null response also ends up here, through the NullPointerException on its seasons,
            // so the callback is always told once.
            callback.onResult(new ErrorResult());
        }
    }
}
