// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity) under the name
// base.BaseAppCompatActivity that LostConnectionActivity uses: the same class as f.j_2.
package base;

public class BaseAppCompatActivity extends f.j_2 {
}
