// Stand-in for a library's pooled per-key record of pre and post callbacks with their flags
// (obfuscated as app.callbacks.CallbackHolder; the role of AndroidX RecyclerView's ViewInfoStore record).
package app.callbacks;

import app.delivery.Callback;

public final class CallbackHolder {
    public static final Pool pool = new Pool();

    public int flags;
    public Callback pre;
    public Callback post;

    public static CallbackHolder obtain() {
        return new CallbackHolder();
    }

    /** The record pool; released records are left to the garbage collector here. */
    public static final class Pool {
        public void release(CallbackHolder holder) {
        }
    }
}
