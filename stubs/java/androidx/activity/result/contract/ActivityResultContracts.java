// Stand-in for AndroidX Activity (androidx.activity.result.contract.ActivityResultContracts):
// StartActivityForResult, the only contract the tree builds: the input Intent is started as is, the
// result is an ActivityResult(code, data).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    public static final class StartActivityForResult {
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        public Object parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
