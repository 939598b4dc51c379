// Stand-in for a Firebase listener waiting on a pending task (obfuscated as app.pending.PendingTask):
// told of a failure with the exception and a failure kind.
package app.pending;

public interface PendingTask {
    void onFailure(Exception exception, int kind);
}
