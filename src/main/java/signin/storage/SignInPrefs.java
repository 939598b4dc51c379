/*
 * Gives process-wide access to a private SharedPreferences file through a lazily created
 * singleton. A static lock guards creation of the instance, and a per-instance lock serialises
 * string reads.
 */
package signin.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import common.Checks;

public final class SignInPrefs {
    public static SignInPrefs instance;
    public final SharedPreferences prefs;

    public final ReentrantLock prefsLock = new ReentrantLock();
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public SignInPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPrefs getInstance(Context context) {
        Checks.checkNotNull(context);
        ReentrantLock lock = instanceLock;
        lock.lock();
        try {
            if (instance == null) {
                // The application context is stored instead of the caller's, so the singleton does
                // not keep a short-lived context such as an activity alive.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            SignInPrefs signInPrefs = instance;
            lock.unlock();
            return signInPrefs;
        } catch (Throwable th) {
            instanceLock.unlock();
            throw th;
        }
    }

    public final String getString(String str) {
        ReentrantLock lock = this.prefsLock;
        lock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(str, null);
        } finally {
            lock.unlock();
        }
    }

}
