package handlers;

import android.util.Log;

import api.client.ApiCallback;
import api.response.BaseResponse;

/**
 * Answers that need no further work, picked by kind. 23: the server stored that a message is not
 * to be shown again (type 10 PUT); only its status is logged.
 */
public final class CommonResponseHandler implements ApiCallback {
    public final int kind;

    public CommonResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        switch (kind) {
            default:
                Log.d("DEBUG", "Message blocked: " + baseResponse.getStatusCode());
                return;
        }
    }
}
