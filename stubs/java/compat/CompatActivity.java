// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity) under the name
// compat.CompatActivity that some screens use: the same class as androidx.appcompat.app.AppCompatActivity.
package compat;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
