// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper: hands the default display to the helper.
package display;

import app.ui.SwitchCallback;

public interface DisplayListenerHost {
    void attachDisplay(SwitchCallback callback);
}
