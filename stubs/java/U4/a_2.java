// Stand-in for Kotlin coroutines' BaseContinuationImpl (kotlin.coroutines.jvm.internal.BaseContinuationImpl):
// t = the completion; j() = releaseIntercepted.
package U4;

public abstract class a_2 implements S4.d {
    public final S4.d t;

    public a_2(S4.d completion) {
        this.t = completion;
    }

    public void j() {
    }
}
