// Stand-in for AndroidX Fragment (FragmentActivity's host callback, obfuscated as A_2): w = its manager.
package androidx.fragment.app;

public class A_2 {
    public T_2 w;
}
