// Stand-in for the Cast SDK's request tracker callback (zzaq role).
package cast.requests;

public interface RequestCallback {
    void onRequestCompleted(String requestType, long requestId, int statusCode, RequestData data, long requestTime, long responseTime);

    void onRequestReplaced(String requestType, long requestId, long requestTime, long responseTime);
}
