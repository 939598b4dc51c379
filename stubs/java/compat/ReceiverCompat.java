// Stand-in for AndroidX Core (androidx.core.content.ContextCompat.registerReceiver with
// RECEIVER_EXPORTED), under the three names the screens call: registerExported, registerReceiver, register.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerExported(context, receiver, filter);
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerExported(context, receiver, filter);
    }
}
