// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResult): the same class as a_2
// (t = resultCode, u = data), under its plain name; getResultCode() reads t.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult extends a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() {
        return t;
    }
}
