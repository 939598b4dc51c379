// Stand-in for AndroidX ProfileInstaller (androidx.profileinstaller.ProfileInstallerInitializer):
// only named by a first-commit library copy.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
