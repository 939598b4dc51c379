// Stand-in for AndroidX Activity (androidx.activity.result.contract.ActivityResultContracts, merged
// under the name androidx.fragment.app.L_2): new L_2(2) = StartActivityForResult, the only kind the
// tree builds: the input Intent is started as is, the result is an ActivityResult(code, data).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class L_2 {
    public final int kind;

    public L_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
