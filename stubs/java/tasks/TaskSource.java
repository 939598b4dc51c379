// Stand-in for Play services' TaskCompletionSource as the Cast remote calls pass it.
package tasks;

public class TaskSource {
}
