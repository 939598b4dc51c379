/*
 * Requests one season's page of items for a series on a worker thread and passes only the
 * response's pageItems to the callback.
 */
package app.data;

import api.request.ApiRequest;
import api.response.PagedResponse;

import app.ui.ListObserver;

import repository.Repository;

public final class SeasonLoader implements Runnable {

    public final int series;
    public final int season;
    public final int perPage;
    public final ResultCallback callback;
    public final Repository client;

    public SeasonLoader(
            Repository data,
            int seriesId,
            int seasonId,
            int p,
            ListObserver listener) {
        client = data;
        series = seriesId;
        season = seasonId;
        perPage = p;
        callback = listener;
    }

    @Override
    public final void run() {
        try {
            // client is the repository: its device and context make the request; a failure is
            // reported as ErrorResult.
            ApiRequest request = new ApiRequest(client.device.deviceId, 0);
            // Series, season and page size are sent as decimal strings exactly as given; there are
            // no range checks, so zero or negative values reach the request unchanged.
            request.addParam("series", String.valueOf(series));
            request.addParam("season", String.valueOf(season));
            request.addParam("perPage", String.valueOf(perPage));
            PagedResponse response = (PagedResponse) ApiClient.restoreSession(client.context).executeRequest(request);
            // pageItems is passed through as is, so a null list arrives as SuccessResult(null).
            callback.onResult(new SuccessResult(response.pageItems));
        } catch (Exception e) {
            ErrorResult error = new ErrorResult();
            e.printStackTrace();
            callback.onResult(error);
        }
    }
}
