package app.coroutines.internal;

import S4.i_2;
import U4.a_2;
import U4.b_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends a_2 {

    /**
     * This field is transient, so it is dropped on serialization. j() resets it to b_2.t whether
     * or not it was set.
     */
    public transient S4.d interceptedContinuation;
    public final i_2 context;

    public InterceptedContinuation(S4.d continuation, i_2 context) {
        super(continuation);
        this.context = context;
    }

    public InterceptedContinuation(S4.d continuation) {
        // With no continuation, the context passed on is null.
        this(continuation, continuation != null ? continuation.i() : null);
    }

    @Override // S4.d
    public final i_2 i() {
        i_2 context = this.context;
        b5.g.b(context);
        return context;
    }

    @Override // U4.a_2
    public final void j() {
        S4.d continuation = this.interceptedContinuation;
        // There is nothing to release when this field was never set or points back at this object.
        if (continuation != null && continuation != this) {
            i_2 context = this.context;
            b5.g.b(context);
            S4.g element = context.e(S4.e_2.t);
            b5.g.b(element);
            S4.f_2 interceptor = (S4.f_2) element;
            o5.h intercepted = (o5.h) continuation;
            AtomicReferenceFieldUpdater updater;
            // spin while the state still holds the o5.a_2.d_2 marker
            do {
                updater = o5.h.A;
            } while (updater.get(intercepted) == o5.a_2.d_2);
            Object obj = updater.get(intercepted);
            j5.e_2 cancellable = obj instanceof j5.e_2 ? (j5.e_2) obj : null;
            if (cancellable != null) {
                cancellable.n();
            }
        }
        this.interceptedContinuation = b_2.t;
    }
}
