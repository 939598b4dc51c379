/*
 * Builds an Epg account profile from the "profile" object of a reply, combining its device list,
 * device limit and registration time with five flags held in public fields. The JSON is never read
 * into those flags here, so callers must set them before getProfile, or they pass as false and 0.
 */
package api.response;

import java.util.ArrayList;
import java.util.Date;

import app.epg.Device;
import app.epg.Epg;

import util.DateHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileResponse extends BaseResponse {
    public boolean canDownload;
    public boolean canStream;
    public int maxStreams;
    public boolean parentalControl;
    public boolean hasPin;

    public ProfileResponse(JSONObject json) {
        super(json);
    }

    public final Epg getProfile() {
        JSONObject json = this.json;
        ArrayList devices = new ArrayList();
        try {
            // A device that fails to parse is skipped, and a missing profile or ottDevices array
            // leaves the device list empty.
            JSONArray deviceArray = json.getJSONObject("profile").getJSONArray("ottDevices");
            for (int i = 0; i < deviceArray.length(); i++) {
                try {
                    JSONObject deviceJson = deviceArray.getJSONObject(i);
                    devices.add(new Device(deviceJson));
                } catch (JSONException ignored2) { }
            }
        } catch (JSONException ignored) { }

        int deviceLimit;
        Date registeredAt;
        try {
            deviceLimit = json.getJSONObject("profile").getInt("deviceLimit");
        } catch (JSONException e) {
            // A missing device limit falls back to 99.
            deviceLimit = 99;
        }
        try {
            // The registration time comes from the "registeredAtTs" number through DateHelper; if
            // it is missing, the current time is used instead.
            registeredAt = DateHelper.fromTimestamp(json.getJSONObject("profile").getLong("registeredAtTs"));
        } catch (JSONException e) {
            e.printStackTrace();
            registeredAt = new Date();
        }
        boolean canDownload = this.canDownload;
        boolean canStream = this.canStream;
        int maxStreams = this.maxStreams;
        boolean parentalControl = this.parentalControl;
        boolean hasPin = this.hasPin;
        return new Epg(devices, deviceLimit, registeredAt, canDownload, canStream, maxStreams, parentalControl, hasPin);
    }
}
