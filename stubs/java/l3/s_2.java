// Stand-in for Material Components (the password-toggle end-icon delegate, obfuscated as l3.s_2):
// f = its text field, q() = refreshIconState (no work here).
package l3;

import android.widget.EditText;

public class s_2 {
    public EditText f;

    public void q() {
    }
}
