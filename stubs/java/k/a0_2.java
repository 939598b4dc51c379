// Stand-in for an AndroidX page-change callback (obfuscated as k.a0_2): n state, q selected, z scrolled.
package k;

public interface a0_2 {
    void n(int state);

    void q(int position);

    void z(int position, float offset);
}
