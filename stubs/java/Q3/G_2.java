// Stand-in for a Firebase messaging helper (obfuscated as Q3.G_2): static b(Intent) hands an intent on; plain body.
package Q3;

import android.content.Intent;

public final class G_2 {
    private G_2() {
    }

    public static void b(Intent intent) {
    }
}
