// Stand-in for the Cast SDK's RemoteMediaClient.Callback.
package cast;

public interface MediaCallback {
    void onStatusUpdated();
}
