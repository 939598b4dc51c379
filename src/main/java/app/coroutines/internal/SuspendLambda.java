package app.coroutines.internal;

import b5.m_2;
import b5.n;

public abstract class SuspendLambda extends InterceptedContinuation implements b5.e_2 {

    /**
     * The number of parameters this lambda takes, which is what e() returns.
     */
    public final int arity;

    public SuspendLambda(int arity, S4.d continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override // b5.e_2
    public final int e() {
        return this.arity;
    }

    public final String toString() {
        // Uses the inherited text when t is set. Otherwise the rendered lambda form is returned.
        if (t != null) {
            return super.toString();
        }
        m_2.a.getClass();
        String rendered = n.a(this);
        b5.g.d("renderLambdaToString(this)", rendered);
        return rendered;
    }
}
