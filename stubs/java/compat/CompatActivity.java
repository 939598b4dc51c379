// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity) under the name
// compat.CompatActivity that some screens use: the same class as f.j_2.
package compat;

public class CompatActivity extends f.j_2 {
}
