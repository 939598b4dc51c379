package api.client;

import android.os.AsyncTask;
import android.util.Log;

import api.request.ApiRequest;
import api.response.BaseResponse;
import app.data.ApiClient;

import org.json.JSONObject;

/**
 * Runs one request of the client off the main thread and hands the answer to callback on the
 * main thread. A request that fails (no connection, an HTTP error, an answer that is not JSON)
 * is answered as a response without status, which reads as code 500 with an empty message.
 */
public final class ApiAsyncTask extends AsyncTask<ApiRequest, Void, BaseResponse> {
    public final ApiClient client;
    public ApiCallback callback;

    public ApiAsyncTask(ApiClient client) {
        this.client = client;
    }

    @Override
    protected BaseResponse doInBackground(ApiRequest... requests) {
        ApiRequest request = requests[0];
        try {
            return client.executeRequest(request);
        } catch (Exception e) {
            Log.e("ApiAsyncTask", "request " + request.requestType + " failed", e);
            return request.parseResponse(new JSONObject());
        }
    }

    @Override
    protected void onPostExecute(BaseResponse response) {
        callback.onResponse(response);
    }
}
