package app.coroutines.internal;

import S4.i_2;
import S4.j_2;
import U4.a_2;

public abstract class RestrictedContinuation extends a_2 {

    public RestrictedContinuation(S4.d continuation) {
        super(continuation);
        // Only a parent whose context is j_2.t is accepted. A null continuation is also allowed.
        if (continuation != null && continuation.i() != j_2.t) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override // S4.d
    public final i_2 i() {
        return j_2.t;
    }
}
