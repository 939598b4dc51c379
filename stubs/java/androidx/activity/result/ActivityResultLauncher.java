// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultLauncher): the same launcher
// as d under its plain name; launch(input) = a(input).
package androidx.activity.result;

public abstract class ActivityResultLauncher extends d {
}
