// Stand-in for AndroidX ProfileInstaller (androidx.profileinstaller.ProfileInstaller): its DiagnosticsCallback.
package androidx.profileinstaller;

import java.io.Serializable;

public class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Serializable data);

        void onDiagnosticReceived();
    }
}
