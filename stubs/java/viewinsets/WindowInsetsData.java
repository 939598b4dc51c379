// Stand-in for AndroidX Core (androidx.core.view.WindowInsetsCompat as a relative-insets holder, under
// the name viewinsets.WindowInsetsData): start, top and end insets.
package viewinsets;

public class WindowInsetsData {
    public int startInset;
    public int topInset;
    public int endInset;

    public int getStartInset() {
        return startInset;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getEndInset() {
        return endInset;
    }
}
