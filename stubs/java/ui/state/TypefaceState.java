// Stand-in for Material's CollapsingTextHelper font state (com.google.android.material.internal.CollapsingTextHelper):
// whether a typeface is the one awaited, and its loading flag.
package ui.state;

import android.graphics.Typeface;

public class TypefaceState {
    public Typeface typeface;
    public boolean loading;

    public boolean matches(Typeface other) {
        return typeface == other;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
