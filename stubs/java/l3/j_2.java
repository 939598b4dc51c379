// Stand-in for Material Components (the dropdown end-icon delegate, obfuscated as l3.j_2):
// u() = showHideDropdown (no work here).
package l3;

public class j_2 {
    public void u() {
    }
}
