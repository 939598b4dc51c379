// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent.ListenableFuture).
package concurrent;

public interface ListenableFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
