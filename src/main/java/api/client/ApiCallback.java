package api.client;

import api.response.BaseResponse;

/**
 * Receives the answer of an asynchronous API call on the main thread.
 */
public interface ApiCallback {
    void onResponse(BaseResponse response);
}
