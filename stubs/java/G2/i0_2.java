// Stand-in for AndroidX AppCompat (CascadingMenuPopup's hover runnable, obfuscated as G2.i0_2).
package G2;

/**
 * Here run does nothing; AppCompat's acts on the hovered item.
 */
public class i0_2 implements Runnable {
    public final Object owner;
    public final Object info;
    public final Object item;
    public final Object menu;
    public final int kind;

    public i0_2(Object owner, Object info, Object item, Object menu, int kind) {
        this.owner = owner;
        this.info = info;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
