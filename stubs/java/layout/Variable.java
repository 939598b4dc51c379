// Stand-in for ConstraintLayout's solver SolverVariable: its strengths.
package layout;

public class Variable {
    public final float[] strengths = new float[9];
}
