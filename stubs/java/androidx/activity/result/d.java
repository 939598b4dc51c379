// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultLauncher, obfuscated as d):
// a(input) = launch.
package androidx.activity.result;

public abstract class d {
    public abstract void a(Object input);
}
