/*
 * A continuation base that keeps a fixed coroutine context and, on release, unhooks the
 * continuation recorded in interceptedContinuation. getContext hands back the stored context.
 * releaseIntercepted reads the interceptor from that context and waits until the recorded
 * DispatchedContinuation's reusable slot stops holding REUSABLE_CLAIMED. It then detaches any
 * CancellableContinuationImpl found in that slot and overwrites the field with
 * CompletedContinuation.INSTANCE.
 */
package app.coroutines.internal;

import coroutines.BaseContinuationImpl;
import coroutines.CancellableContinuationImpl;
import coroutines.CompletedContinuation;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.DispatchedContinuation;
import coroutines.DispatchedContinuationKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends BaseContinuationImpl {

    /**
     * This field is transient, so it is dropped on serialization. releaseIntercepted() resets it to
     * CompletedContinuation.INSTANCE whether or not it was set.
     */
    public transient Continuation interceptedContinuation;
    public final CoroutineContext context;

    public InterceptedContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    public InterceptedContinuation(Continuation continuation) {
        // The context is taken from the parent continuation; with a null parent it stays null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override // Continuation
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        b5.g.b(context);
        return context;
    }

    @Override // BaseContinuationImpl
    public final void releaseIntercepted() {
        Continuation continuation = this.interceptedContinuation;
        // Nothing is unhooked when no continuation was recorded or when the field points back at
        // this object.
        if (continuation != null && continuation != this) {
            CoroutineContext context = this.context;
            b5.g.b(context);
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            b5.g.b(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // The cast requires the recorded value to be a DispatchedContinuation; anything else
            // throws ClassCastException here.
            DispatchedContinuation intercepted = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // spin while the state still holds the REUSABLE_CLAIMED marker
            do {
                updater = DispatchedContinuation.REUSABLE_CANCELLABLE_CONTINUATION;
            } while (updater.get(intercepted) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            // The slot is read again after the wait; only a CancellableContinuationImpl is
            // detached, while null or any other value is left alone.
            Object obj = updater.get(intercepted);
            CancellableContinuationImpl cancellable = obj instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) obj : null;
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        // This reset runs whether or not the branch above ran.
        this.interceptedContinuation = CompletedContinuation.INSTANCE;
    }
}
