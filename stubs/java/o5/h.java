// Stand-in for Kotlin coroutines' DispatchedContinuation (kotlinx.coroutines.internal.DispatchedContinuation):
// A = the updater of its reusable-continuation slot.
package o5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class h {
    public static final AtomicReferenceFieldUpdater A = AtomicReferenceFieldUpdater.newUpdater(h.class, Object.class, "reusable");

    public volatile Object reusable;
}
