// Stand-in for an ExoPlayer int-value listener (onValue(int)).
package listeners;

public interface ValueListener {
    void onValue(int value);
}
