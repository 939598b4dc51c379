// Stand-in for Firebase common's CustomThreadFactory settings (thread priority and StrictMode policy).
package tasks;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
