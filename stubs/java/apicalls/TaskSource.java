// Stand-in for Play services' TaskCompletionSource as the Cast client passes it.
package apicalls;

public class TaskSource {
}
