// Stand-in for Firebase's app handle as the installation store uses it (obfuscated as
// app.install.InstallationContext): the application context and the app id naming the store file.
package app.install;

import android.content.Context;

public class InstallationContext {
    public Context context;
    public String appId;

    /** Readies the handle before its context is read; nothing to do here. */
    public void prepare() {
    }

    public String getAppId() {
        return appId;
    }
}
