// Stand-in for a Kotlin stdlib lambda group: kind 3 is generateSequence's { seed } (returns the captured value).
package lambdas;

import runtime.FunctionBase;

public final class CapturingLambda extends FunctionBase {
    public final Object value;
    public final int kind;

    public CapturingLambda(Object value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    public Object invoke() {
        return value;
    }
}
