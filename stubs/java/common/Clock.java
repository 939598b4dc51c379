// Stand-in for an ExoPlayer network-type source (now() gives the current value).
package common;

public class Clock {
    public int now() {
        return 0;
    }
}
