// Stand-in for Material's text-field end-icon delegate (com.google.android.material.textfield.EndIconDelegate):
// holds its TextInputLayout.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public class TextFieldDelegate {
    public TextInputLayout textInputLayout;
}
