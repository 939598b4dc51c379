/*
 * Describes one call to a remote JSON API by an integer request type, and collects that call's
 * query parameters and headers in two maps. Constructors set the type and fill the maps. getPath,
 * getMethod and requiresAuth then map the same type to an endpoint path template, a method code
 * and an authentication flag, and parseResponse turns the decoded JSON reply into the matching
 * response object. All four switches read requestType when they are called, so it must be set
 * before any of them is used. Any value outside 0 to 19 takes each switch's default branch, the
 * paged VOD show listing.
 */
package api.request;

import api.response.BaseResponse;
import api.response.CatchUpChannelsResponse;
import api.response.CatchUpShowsResponse;
import api.response.ChannelsExtResponse;
import api.response.ChannelsResponse;
import api.response.ChannelsV2Response;
import api.response.EmptyListResponse;
import api.response.EmptyResponse;
import api.response.ItemsResponse;
import api.response.ListResponse;
import api.response.PagedResponse;
import api.response.ProfileResponse;
import api.response.ProfilesResponse;
import api.response.SeasonsResponse;
import api.response.SimpleResponse;
import api.response.VodGroupsResponse;

import app.epg.Banner;
import app.epg.Device;
import app.epg.Link;
import app.epg.Season;
import app.epg.VodGroup;
import app.epg.VodShow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest {
    /**
     * Maps parameter names to string values. The reference is final but the map stays mutable, and
     * adding a key again replaces the earlier value because put overwrites.
     */
    public final HashMap params;
    public final HashMap headers;
    /**
     * Selects the branch in every switch below. It is public and non-final, so changing it after
     * construction changes the path, method, auth flag and parsing together, while params and
     * headers keep whatever the constructor added.
     */
    public int requestType;

    /**
     * Leaves requestType at 0, the config request, and starts with empty maps. Every other
     * constructor calls this first so that the maps exist before anything is added.
     */
    public ApiRequest() {
        this.params = new HashMap();
        this.headers = new HashMap();
    }

    public final void addParam(String key, String value) {
        this.params.put(key, value);
    }


    public final void addHeader(String key, String value) { this.headers.put(key, value); }


    /**
     * Picks a response class by requestType and hands it the whole JSON object. For types 9, 11,
     * 18, 19 and the default it also walks one named array itself and fills a list field on the
     * result.
     */
    public final BaseResponse parseResponse(JSONObject json) {
        switch(this.requestType) {
            case 0:
                return new SimpleResponse(json);
            case 1:
                return new ChannelsResponse(json);
            case 2:
                return new EmptyResponse(json);
            case 3:
                return new EmptyResponse(json);
            case 4:
                return new EmptyResponse(json);
            case 5:
                return new EmptyResponse(json);
            case 6:
                return new ChannelsExtResponse(json);
            case 7:
                return new CatchUpShowsResponse(json);
            case 8:
                return new EmptyResponse(json);
            case 9:
                ItemsResponse response9 = new ItemsResponse(json);
                // A missing or non-array "messages" key is caught here, so this method never
                // assigns items and the response is returned with whatever its constructor set.
                try {
                    JSONArray messagesArray = json.getJSONArray("messages");
                    ArrayList items9 = new ArrayList<>();
                    for(int i = 0; i < messagesArray.length(); i++) {
                        // The try sits inside the loop so that a malformed element is dropped on
                        // its own: with three messages where the second is not an object, items9
                        // ends with two banners.
                        try {
                            JSONObject messageJson = messagesArray.getJSONObject(i);
                            Banner item9 = new Banner(messageJson);
                            items9.add(item9);
                        } catch (JSONException ignored) {  }
                    }
                    response9.items = items9;
                } catch (JSONException ignored) { }

                return response9;
            case 10:
                return new EmptyResponse(json);
            case 11:
                // News entries become Link objects in entries, with the same skip-on-error
                // handling as the messages branch.
                ListResponse listResponse = new ListResponse(json);
                try {
                    JSONArray newsArray = json.getJSONArray("news");
                    ArrayList items = new ArrayList<>();
                    for(int i = 0; i < newsArray.length(); i++) {
                        try {
                            JSONObject newsJson = newsArray.getJSONObject(i);
                            Link item = new Link(newsJson);
                            items.add(item);
                        } catch (JSONException ignored) {  }
                    }
                    listResponse.entries = items;
                } catch (JSONException ignored) { }

                return listResponse;
            case 12:
                return new ChannelsV2Response(json);
            case 13:
                ProfileResponse response = new ProfileResponse(json);
                // Set before the try so that the flag is false even when "profile" or
                // "customFields" is absent and the outer catch is taken.
                response.hasPin = false;
                try {
                    // These three reads share the outer try. If catchupRights is missing,
                    // canStream, maxStreams, parentalControl and hasPin are not read from the JSON
                    // at all and keep their earlier values.
                    response.canDownload = json.getJSONObject("profile").getJSONObject("customFields").getBoolean("catchupRights");
                    response.canStream = json.getJSONObject("profile").getJSONObject("customFields").getBoolean("vodRights");
                    response.maxStreams = json.getJSONObject("profile").getJSONObject("customFields").getInt("fixedDevices");
                    // Reached only after the three reads above succeed. A missing or non-boolean
                    // value here sets only this field to false and lets parsing continue.
                    try {
                        response.parentalControl = json.getJSONObject("profile").getJSONObject("customFields").getBoolean("autoDevReg");
                    } catch (Exception ignored) {
                        response.parentalControl = false;
                    }
                    try {
                        response.hasPin = json.getJSONObject("profile").getJSONObject("customFields").getBoolean("mirroring");
                    } catch (Exception ignored) {
                        response.hasPin = false;
                    }
                        try {
                            json.getJSONObject("profile").getJSONObject("customFields").getBoolean("vip");
                        } catch (Exception ignored) {
                            }
                } catch (JSONException ignored) { }

                return response;
            case 14:
                return new EmptyResponse(json);
            case 15:
                return new EmptyListResponse(json);
            case 16:
                return new ProfilesResponse(json);
            case 17:
                return new CatchUpChannelsResponse(json);
            case 18:
                VodGroupsResponse lst = new VodGroupsResponse(json);
                try {
                    // A missing "vodGroups" array leaves vodGroups unassigned by this method;
                    // single bad elements are skipped as in the other list branches.
                    JSONArray jsonArrL = json.getJSONArray("vodGroups");
                    ArrayList items = new ArrayList<>();
                    for(int i = 0; i < jsonArrL.length(); i++) {
                        try {
                            JSONObject jsonObjL = jsonArrL.getJSONObject(i);
                            VodGroup item = new VodGroup(jsonObjL);
                            items.add(item);
                        } catch (JSONException ignored) {  }
                    }
                    lst.vodGroups = items;
                } catch (JSONException ignored) {  }

                return lst;
            case 19:
                SeasonsResponse response19 = new SeasonsResponse(json);
                try {
                    JSONArray jsonArrS = json.getJSONArray("seasons");
                    ArrayList items = new ArrayList<>();
                    for(int i = 0; i < jsonArrS.length(); i++) {
                        try {
                            JSONObject jsonObjS = jsonArrS.getJSONObject(i);
                            Season item = new Season(jsonObjS);
                            items.add(item);
                        } catch (JSONException ignored) {  }
                    }
                    response19.seasons = items;
                } catch (JSONException ignored) {  }

                return response19;
            default:
                // Also reached for type 20 from the groupId constructor and for any unknown type.
                PagedResponse apiResponse = new PagedResponse(json);
                try {
                    JSONArray jsonArr = json.getJSONArray("vodShows");
                    ArrayList items = new ArrayList<>();
                    for(int i = 0; i < jsonArr.length(); i++) {
                        try {
                            JSONObject jsonObj = jsonArr.getJSONObject(i);
                            VodShow item = new VodShow(jsonObj);
                            items.add(item);
                        } catch (JSONException ignored) {
                        }
                    }
                    apiResponse.pageItems = items;
                    // Read after pageItems is assigned and inside the same try. A missing
                    // itemCount therefore keeps the parsed items but leaves pageCount unset by
                    // this method, while a missing "vodShows" skips both fields.
                    apiResponse.pageCount = json.getInt("itemCount");
                } catch (JSONException ignored) {
                }
                return apiResponse;
        }
    }

    /**
     * Returns a relative path. Brace placeholders such as {deviceId} are returned as literal text
     * and are not filled in by this class. Several types share a path and differ only by
     * getMethod: types 2, 3 and 5 all use deviceRegistration/{deviceId}, with codes 4, 2 and 3.
     */
    public final String getPath() {
        switch(this.requestType) {
            case 0:
                return "config";
            case 1:
                return "channelList";
            case 2:
                return "deviceRegistration/{deviceId}";
            case 3:
                return "deviceRegistration/{deviceId}";
            case 4:
                return "deviceRegistration";
            case 5:
                return "deviceRegistration/{deviceId}";
            case 6:
                return "epg";
            case 7:
                return "getCatchupShows/{channelId}";
            case 8:
                return "login";
            case 9:
                return "messages/{messageId}";
            case 10:
                return "messages/{messageId}";
            case 11:
                return "news";
            case 12:
                return "popularsList";
            case 13:
                return "profile";
            case 14:
                return "refreshToken";
            case 15:
                return "showtime/{showtimeId}";
            case 16:
                return "ottsession/startSessionNew";
            case 17:
                return "suggestions";
            case 18:
                return "vod";
            case 19:
                return "getVODShows/{groupId}";
            default:
                return "getVODShows/{groupId}";
        }
    }

    /**
     * Returns an integer method code per type. The code is 2 for every type except 2, 4, 5 and 10,
     * which give 4, 1, 3 and 3.
     */
    public final int getMethod() {
        switch(this.requestType) {
            case 0:
                return 2;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 1;
            case 5:
                return 3;
            case 6:
                return 2;
            case 7:
                return 2;
            case 8:
                return 2;
            case 9:
                return 2;
            case 10:
                return 3;
            case 11:
                return 2;
            case 12:
                return 2;
            case 13:
                return 2;
            case 14:
                return 2;
            case 15:
                return 2;
            case 16:
                return 2;
            case 17:
                return 2;
            case 18:
                return 2;
            case 19:
                return 2;
            default:
                return 2;
        }
    }

    /**
     * Only the config (0) and refreshToken (14) types report false; every other value, including
     * unknown ones, reports true.
     */
    public final boolean requiresAuth() {
        switch(this.requestType) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 14:
                return false;
            case 15:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            case 18:
                return true;
            case 19:
                return true;
            default:
                return true;
        }
    }

    /**
     * Date.getTime gives milliseconds, and the long division truncates to whole seconds, so 90500
     * ms becomes "90". A null date throws NullPointerException before any parameter is added.
     */
    public void setFromTime(Date from) {
        this.addParam("from_time", String.valueOf(from.getTime() / 1000L));
    }


    /**
     * Uses the same conversion as setFromTime, stored under till_time; calling either method again
     * replaces the earlier value.
     */
    public void setTillTime(Date till) {
        this.addParam("till_time", String.valueOf(till.getTime() / 1000L));
    }

    public ApiRequest(int requestType) {
        this();
        this.requestType = requestType;
    }

    /**
     * Reads fields of device, so a null device throws before any parameter is added. Type 5 sends
     * the device's own name, while every other type sends a generated name plus a fixed language
     * parameter.
     */
    public ApiRequest(Device device, int requestType) {
        this();
        this.requestType = requestType;
        switch(requestType) {
            case 5:
                String deviceId = device.deviceId;
                String deviceName = device.deviceName;

                // deviceId travels both as a header and as a parameter.
                this.addHeader("deviceId", deviceId);
                this.addParam("deviceId", deviceId);
                this.addParam("deviceName", deviceName);
                this.addParam("deviceVendor", device.vendor);
                this.addParam("deviceModel", device.model);
                this.addParam("deviceSwVersion", device.version);
                this.addParam("deviceTypeCode", device.deviceType);
                break;
            default:
                String deviceIdDflt = device.deviceId;
                this.addParam("deviceId", deviceIdDflt);
                this.addHeader("deviceId", deviceIdDflt);
                // Random five-character suffix for the generated device name
                Random rand = new Random();
                // The alphabet has 68 symbols, so nextInt returns an index from 0 to 67 and can
                // reach every character. A new unseeded Random is made on each construction, so
                // the resulting "AP"-prefixed, seven-character name generally differs between
                // requests.
                String validSymbols = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!@#$%&";
                StringBuilder sb = new StringBuilder(5);
                for(int i = 0; i < 5; i++) {
                    sb.append(validSymbols.charAt(rand.nextInt(validSymbols.length())));
                }
                String deviceNameEa = "AP" + sb.toString();
                this.addParam("deviceName", deviceNameEa);
                this.addParam("deviceVendor", device.vendor);
                this.addParam("deviceModel", device.model);
                this.addParam("deviceSwVersion", device.version);
                this.addParam("deviceTypeCode", device.deviceType);
                // Sent only in this branch; type 5 requests carry no deviceLang.
                this.addParam("deviceLang", "HU");
        }
    }

    /**
     * Fixes the type at 20, outside the named cases, so every switch takes its default: path
     * getVODShows/{groupId}, code 2, auth required, and a PagedResponse of vodShows. groupId goes
     * into a header, not a parameter.
     */
    public ApiRequest(String deviceId, int groupId) {
        this();
        this.requestType = 20;
        this.addParam("deviceId", deviceId);
        this.addHeader("groupId", String.valueOf(groupId));
    }

    /**
     * Both switch branches add the same deviceId parameter, so the maps hold only deviceId
     * whatever requestType is given.
     */
    public ApiRequest(String deviceId, int requestType, byte b) {
        this();
        this.requestType = requestType;
        switch(requestType) {
            case 13:
                this.addParam("deviceId", deviceId);
                break;
            default:
                this.addParam("deviceId", deviceId);

        }
    }

    /**
     * For login (8), the second argument is sent as the deviceTypeCode parameter along with the
     * fixed version "3.87". For refreshToken (14), it goes out as the token parameter. Every other
     * type puts both values in headers instead, with the second as currentDeviceId.
     */
    public ApiRequest(String deviceId, String token, int requestType) {
        this();
        this.requestType = requestType;
        switch (this.requestType) {
            case 8:
                this.addParam("deviceId", deviceId);
                this.addParam("deviceTypeCode", token);
                this.addParam("version", "3.87");
                break;
            case 14:
                this.addParam("deviceId", deviceId);
                this.addParam("token", token);
                break;
            default:
                this.addHeader("deviceId", deviceId);
                this.addHeader("currentDeviceId", token);
        }
    }

    /**
     * Always builds a config request (type 0), which requiresAuth reports as not needing
     * authentication; all four values are sent as plain parameters.
     */
    public ApiRequest(String username, String deviceId, String deviceTypeCode, String version) {
        this();
        this.requestType = 0;
        this.addParam("username", username);
        this.addParam("deviceId", deviceId);
        this.addParam("deviceTypeCode", deviceTypeCode);
        this.addParam("version", version);
    }

}
