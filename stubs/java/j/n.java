// Stand-in for AndroidX AppCompat (MenuItemImpl, obfuscated as j.n): a the item id.
package j;

public class n {
    public int a;
}
