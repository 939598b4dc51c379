// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ui.PlayerView): a frame holding a plain surface
// view and the player it shows; nothing is rendered.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public final SurfaceView surfaceView;
    public com.google.android.exoplayer2.SimpleExoPlayer player;
    public boolean useController = true;
    public boolean controllerAutoShow = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setPlayer(com.google.android.exoplayer2.SimpleExoPlayer player) {
        // Only stores the player, while PlayerView also hands its surface to the player and adds
        // its own listeners.
        this.player = player;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }
}
