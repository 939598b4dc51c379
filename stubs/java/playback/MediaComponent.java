// Stand-in for a library component with reset() (the holder's reset role).
package playback;

public interface MediaComponent {
    void reset();
}
