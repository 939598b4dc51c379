// Stand-in for Material Components (a date-picker fragment, obfuscated as
// com.google.android.material.datepicker.k_2): a0() is the step ClickHandler calls (no work here).
package com.google.android.material.datepicker;

public class k_2 {
    public void a0() {
    }
}
