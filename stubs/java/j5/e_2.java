// Stand-in for Kotlin coroutines' CancellableContinuationImpl (kotlinx.coroutines.CancellableContinuationImpl): n() = detachChild.
package j5;

public class e_2 {
    public void n() {
    }
}
