// Stand-in for the Cast SDK's RemoteMediaClient request listener.
package cast.session;

public interface RequestListener {
    void onRequestFinished(String requestType, long requestId, int statusCode, long requestTime, long responseTime);
}
