// Stand-in for AndroidX Core (androidx.core.graphics.drawable.IconCompat): e() = getType, c() = getResId.
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_RESOURCE = 2;

    public int type = -1;
    public int resId;

    public int e() {
        return type;
    }

    public int c() {
        return resId;
    }
}
