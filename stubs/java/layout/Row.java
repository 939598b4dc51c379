// Stand-in for ConstraintLayout's solver ArrayRow (androidx.constraintlayout.core.ArrayRow): no members called.
package layout;

public class Row {
}
