// Stand-in for the Kotlin stdlib's Lambda base (kotlin.jvm.internal.Lambda): holds the arity.
package runtime;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
