// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity) under the name
// activity.CompatActivity that some screens use: the same class as androidx.appcompat.app.AppCompatActivity.
package activity;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
