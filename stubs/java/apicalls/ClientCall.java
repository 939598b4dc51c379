// Stand-in for a Play-services remote call interface (the Cast joinApplication step).
package apicalls;

public interface ClientCall {
    void joinApplication(TaskSource source);
}
