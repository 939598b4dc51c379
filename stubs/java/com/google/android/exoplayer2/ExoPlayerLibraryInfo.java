// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ExoPlayerLibraryInfo): registered module names.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    public static String registeredModulesString = "goog.exo.core";
}
