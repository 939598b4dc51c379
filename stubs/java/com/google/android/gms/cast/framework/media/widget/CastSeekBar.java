// Stand-in for Cast's CastSeekBar (com.google.android.gms.cast.framework.media.widget.CastSeekBar):
// a plain view with its seek info (max progress) and progress.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    public static final class SeekInfo {
        public int maxProgress;
    }

    public final SeekInfo seekInfo = new SeekInfo();
    public int progress;

    public CastSeekBar(Context context) {
        super(context);
    }

    public int getProgress() {
        return progress;
    }
}
