// Stand-in for AndroidX Fragment (FragmentManager.LaunchedFragmentInfo, obfuscated as N_2):
// t = the fragment's who, u = the request code.
package androidx.fragment.app;

public class N_2 {
    public String t;
    public int u;
}
