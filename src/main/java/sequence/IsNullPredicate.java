/*
 * Predicate that returns Boolean true only for a null argument; IS_NULL is the shared one-argument
 * instance.
 */
package sequence;

import functions.UnaryFunction;

import runtime.FunctionBase;

public final class IsNullPredicate extends FunctionBase implements UnaryFunction {
    public static final IsNullPredicate IS_NULL = new IsNullPredicate(1);

    public IsNullPredicate(int arity) {
        super(arity);
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        return obj == null;
    }
}
