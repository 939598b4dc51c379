// Stand-in for Kotlin coroutines' CancellableContinuationImpl (kotlinx.coroutines.CancellableContinuationImpl).
package coroutines;

public class CancellableContinuationImpl {
    public void detachChild() {
    }
}
