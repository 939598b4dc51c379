// Stand-in for ExoPlayer 2 (BandwidthMeter.EventListener.EventDispatcher entry, obfuscated as T1.e_2).
package T1;

public class e_2 {
    public Object b;
    public boolean c;
}
