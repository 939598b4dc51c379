// Stand-in for ExoPlayer's Assertions (com.google.android.exoplayer2.util.Assertions.checkState).
package U1;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
