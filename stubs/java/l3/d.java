// Stand-in for Material Components (the clear-text end-icon delegate, obfuscated as l3.d):
// i = its text field, q() = refreshIconState (no work here).
package l3;

import android.widget.EditText;

public class d {
    public EditText i;

    public void q() {
    }
}
