// Stand-in for AndroidX Fragment (FragmentManager's menu provider, obfuscated as I_2): a = its manager.
package androidx.fragment.app;

public class I_2 {
    public T_2 a;
}
