// Stand-in for ExoPlayer 2 (ExoPlayerLibraryInfo, obfuscated as l1.J_2): registered module names.
package l1;

import java.util.HashSet;

public final class J_2 {
    public static final HashSet a = new HashSet();
    public static String b = "goog.exo.core";
}
