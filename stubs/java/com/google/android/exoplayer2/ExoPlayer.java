// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ExoPlayer): its Builder, which holds the context and
// the built flag.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer {
    class Builder {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
