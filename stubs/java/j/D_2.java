// Stand-in for AndroidX AppCompat (SubMenuBuilder, obfuscated as j.D_2): z parent menu, A its item.
package j;

public class D_2 extends l_2 {
    public l_2 z = new l_2();
    public n A = new n();
}
