// Stand-in for ExoPlayer 2 internals (PlaybackInfo, obfuscated as l1.q0_2): plain fields; the copy methods
// return this.
package l1;

public class q0_2 {
    public boolean o;
    public Object b;
    public long p;
    public long q;
    public long r;
    public int state = 1;

    public q0_2 a() {
        return this;
    }

    public q0_2 f(int playbackState) {
        this.state = playbackState;
        return this;
    }

    public q0_2 b(Object periodId) {
        this.b = periodId;
        return this;
    }
}
