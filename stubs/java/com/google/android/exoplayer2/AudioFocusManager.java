// Stand-in for ExoPlayer 2 internals (com.google.android.exoplayer2.AudioFocusManager): plain field and method.
package com.google.android.exoplayer2;

public class AudioFocusManager {
    public Object playerControl;

    public void abandonAudioFocusIfHeld() {
    }
}
