// Stand-in for two library forwarders under one name: WorkManager's WorkLauncher (stopWork) and ExoPlayer's
// audio event dispatcher (listener = the player's component listener).
package forwarding;

import worker.StartStopToken;

public class Forwarder {
    public Object listener;

    public void stopWork(StartStopToken token, int reason) {
    }
}
