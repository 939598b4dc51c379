/*
 * Describes a device, built either from the running Android system or from a JSON record, with the
 * vendor's first letter upper-cased. fromContext fills only the five identity fields and leaves
 * registeredAt, deviceName and both logos null. The JSON constructor fills every field.
 */
package app.epg;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import util.DateHelper;

public final class Device implements Serializable {
    public final String deviceId;
    public final String vendor;
    public final String model;
    public final String version;
    public final String deviceType;
    public Date registeredAt;
    public String deviceName;
    public String logo2;
    public String logo;
    /**
     * Static and not final, so changing it affects every Device that fromContext builds
     * afterwards.
     */
    public static String DEVICE_TYPE = "OTT_PHONE_ANDROID";

    public Device(String deviceId, String vendor, String model, String version, String deviceType) {
        this.deviceId = deviceId;
        try {
            // An empty vendor makes substring throw, and a null vendor throws on the call; both
            // cases are caught and store "". Example: "samsung" becomes "Samsung".
            vendor = vendor.substring(0, 1).toUpperCase() + vendor.substring(1);
        } catch (Exception e) {
            vendor = "";
        }
        this.vendor = vendor;
        this.model = model;
        this.version = version;
        this.deviceType = deviceType;
    }

    public static Device fromContext(Context context) {
        String secureId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // The id is the secure Android ID with the prefix "AI_" in front. A null ID becomes
        // "AI_null" through string concatenation.
        return new Device("AI_" + secureId, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, DEVICE_TYPE);
    }

    public Device(JSONObject json) throws JSONException {
        String vendor;
        this.deviceId = json.getString("deviceId");
        // Apart from the vendor, every key read here is required, and a missing one throws
        // JSONException out of the constructor.
        this.registeredAt = DateHelper.toDate(json.getLong("registeredAtTs"));
        try {
            // A missing deviceModel object is caught here and gives an empty vendor. The model
            // lookup below reads deviceModel again without a catch, however, and throws in that
            // case.
            vendor = json.getJSONObject("deviceModel").getString("vendor");
            vendor = vendor.substring(0, 1).toUpperCase() + vendor.substring(1);
        } catch (Exception e) {
            vendor = "";
        }
        this.vendor = vendor;
        this.model = json.getJSONObject("deviceModel").getString("model");
        this.version = json.getJSONObject("deviceModel").getString("swVersion");
        this.deviceName = json.getString("deviceName");
        this.deviceType = json.getJSONObject("deviceType").getString("code");
        this.logo2 = json.getJSONObject("deviceType").getString("logo2");
        this.logo = json.getJSONObject("deviceType").getString("logo");
    }
}
