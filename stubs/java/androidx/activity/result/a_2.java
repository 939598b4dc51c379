// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResult, obfuscated as a_2):
// t = resultCode, u = data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int t;
    public final Intent u;

    public a_2(int resultCode, Intent data) {
        this.t = resultCode;
        this.u = data;
    }
}
