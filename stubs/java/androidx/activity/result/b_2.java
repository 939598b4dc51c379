// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultCallback, obfuscated as b_2):
// f(result) receives the launched activity's result.
package androidx.activity.result;

public interface b_2 {
    void f(Object result);
}
