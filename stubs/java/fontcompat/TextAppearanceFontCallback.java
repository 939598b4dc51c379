// Stand-in for Material's TextAppearanceFontCallback (com.google.android.material.resources.TextAppearanceFontCallback):
// the font request result callback; kind is the lambda-group selector the subclasses pass.
package fontcompat;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback {
    public final int kind;

    public TextAppearanceFontCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onRequestFailed(int reason);

    public abstract void onRequestSucceeded(Typeface typeface, boolean fontResolvedSynchronously);
}
