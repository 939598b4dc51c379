package app.coroutines.internal;

import coroutines.Continuation;

import kotlinsupport.FunctionBase;
import kotlinsupport.Reflection;
import kotlinsupport.ReflectionFactory;

public abstract class SuspendLambda extends InterceptedContinuation implements FunctionBase {

    /**
     * The number of parameters this lambda takes, which is what getArity() returns.
     */
    public final int arity;

    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override // FunctionBase
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        // Uses the inherited text when completion is set. Otherwise the rendered lambda form is returned.
        if (completion != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String rendered = ReflectionFactory.renderLambdaToString(this);
        b5.g.d("renderLambdaToString(this)", rendered);
        return rendered;
    }
}
