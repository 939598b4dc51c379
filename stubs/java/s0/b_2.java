// Stand-in for AndroidX ProfileInstaller (ProfileInstaller.DiagnosticsCallback, obfuscated as s0.b_2):
// j result received, m diagnostic.
package s0;

import java.io.Serializable;

public interface b_2 {
    void j(int code, Serializable data);

    void m();
}
