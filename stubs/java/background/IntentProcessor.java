// Stand-in for a library background intent handler (static process(Intent)).
package background;

import android.content.Intent;

public class IntentProcessor {
    public static void process(Intent intent) {
    }
}
