package player;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's network and quality settings, shared through AppManager.getSubscriptionHelper().
 * quality is 1 BEST, 2 LOW or 3 CUSTOM; customQuality is the chosen stream profile's position.
 * Both are kept in the "Network_Options" preferences that LoadActivity reads at start.
 */
public final class PlayerState {
    public static int customQuality;
    public static boolean dismissed;
    public boolean networkEnabled;
    public int quality = 1;
    public boolean active;

    /**
     * 1 OK, 2 NO_NETWORK, 3 NO_WIFI, 4 SURE (on mobile data without permission: ask the user).
     */
    public int getStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 2;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET || this.networkEnabled) {
            return 1;
        }
        return dismissed ? 3 : 4;
    }

    public void setResolution(int quality, int customQuality, Context context) {
        this.quality = quality;
        SharedPreferences.Editor editor = context.getSharedPreferences("Network_Options", 0).edit();
        editor.putString("quality", quality == 2 ? "LOW" : quality == 3 ? "CUSTOM" : "BEST");
        if (quality == 3) {
            PlayerState.customQuality = customQuality;
            editor.putInt("quality_custom", customQuality);
        }
        editor.apply();
    }
}
