// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity) under the name
// base.BaseAppCompatActivity that LostConnectionActivity uses: the same class as androidx.appcompat.app.AppCompatActivity.
package base;

public class BaseAppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
