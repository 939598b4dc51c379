// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultCallback): the same callback
// as b_2 under its plain name; onActivityResult(result) is what b_2.f delivers to.
package androidx.activity.result;

public interface ActivityResultCallback extends b_2 {
    void onActivityResult(Object result);

    @Override
    default void f(Object result) {
        onActivityResult(result);
    }
}
