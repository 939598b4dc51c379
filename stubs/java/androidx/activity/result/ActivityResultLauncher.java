// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultLauncher): a(input) = launch.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void a(Object input);
}
