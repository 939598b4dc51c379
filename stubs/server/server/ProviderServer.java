// Stand-in for the provider's REST server (the "clientconnector/rest" API the app talks to).
// It runs in-process on a free loopback port, keeps its data from stubs/server/data.json in
// memory and computes every answer from the request: credentials (MWAuth-* headers), ids, time
// windows, paging. Images (<base>img/...) are small generated PNGs, streams (<base>stream/...)
// are empty playlists, pages (<base>page/...) plain HTML: nothing is streamed.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the app's HTTP calls on a loopback port from JSON data read once at construction, with
 * every time in epoch seconds. The constructor reads the data file, fixes the schedule anchor,
 * fills the lookup maps and builds each channel's programme list, then puts one handler on every
 * path: handle sends images, playlists and pages itself and passes REST calls to answer, which
 * checks the MWAuth credentials before it dispatches by name. Device registration, push tokens,
 * message blocks and the session counter change this in-memory state, and since handle and
 * pushToken are synchronized on the server, no two of these reads or edits overlap.
 */
public final class ProviderServer {
    /**
     * handle strips this prefix and splits the rest on "/", so "getCatchupShows/12" gives the name
     * "getCatchupShows" and the argument "12".
     */
    private static final String REST = "/clientconnector/rest/";
    /** How far ahead of the start the programme schedule runs, in minutes (a week). */
    private static final int SCHEDULE_AHEAD_MINUTES = 7 * 24 * 60;

    private final HttpServer http;
    /**
     * Built from the port actually bound, so every link and picture URL the answers carry points
     * back to this same server.
     */
    private final String base;
    /**
     * Several nested objects of this tree are changed in place (the registeredAtTs values and each
     * account's devices), so later answers show those edits.
     */
    private final JSONObject data;
    /** Start of the schedule's clock: the server's start, rounded down to the hour (epoch seconds). */
    private final long anchor;

    /**
     * Holds the very objects inside data, so a device added or removed through an account here is
     * also in the parsed tree.
     */
    private final Map<String, JSONObject> accounts = new HashMap<>();
    /**
     * Insertion order is the data file's order, which channelList and an epg call without
     * channelIds follow.
     */
    private final Map<Integer, JSONObject> channels = new LinkedHashMap<>();
    /**
     * Looked up by channelJson for each thematic id a channel lists; an id missing here makes that
     * call fail with HTTP 500.
     */
    private final Map<Integer, JSONObject> thematics = new HashMap<>();
    /**
     * Each list is in start order, as buildSchedule appends the shows; currentAndNext and
     * suggestions rely on this order.
     */
    private final Map<Integer, List<JSONObject>> showsByChannel = new HashMap<>();
    /**
     * The same show objects as in showsByChannel, keyed by id for showtime and for catch-up
     * sessions.
     */
    private final Map<Integer, JSONObject> showsById = new HashMap<>();
    /**
     * File order, which vodGroups keeps when it lists a group's categories.
     */
    private final Map<Integer, JSONObject> vodCategories = new LinkedHashMap<>();
    /** Message ids each user blocked. */
    private final Map<String, Set<String>> blockedMessages = new HashMap<>();
    /** Push tokens by device id (refreshToken). */
    private final Map<String, String> pushTokens = new HashMap<>();
    /**
     * Shared by all users and only ever counted up, so each session id is unique: the third
     * session started gets "-3" whatever its user.
     */
    private int sessionCount;
    /** Requests being answered and when the last one was: the host waits for the server to be quiet. */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * Written on the server's threads and read by quietFor on another, hence volatile; it starts
     * at 0, so before any request quietFor holds once nothing is running.
     */
    private volatile long lastAnswer;

    private ProviderServer(File dataFile) throws IOException, JSONException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Read back from the bound address, because the port is only known after binding.
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        // Integer division rounds down to the hour: 1,700,003,599 becomes 472,223 × 3600 =
        // 1,700,002,800.
        anchor = now() / 3600 * 3600;
        // Must come after base and anchor are set, because buildSchedule uses both for picture
        // links and start times.
        load();
        // The root context takes every path that no longer context added by failOn claims.
        http.createContext("/", exchange -> {
            // The count goes up before handling and down in finally, with lastAnswer set even when
            // handle throws, so quietFor never sees a count left raised.
            answering.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                lastAnswer = System.currentTimeMillis();
                answering.decrementAndGet();
            }
        });
    }

    /** Starts a server with the data of stubs/server/data.json (relative to the working directory). */
    public static ProviderServer start() throws IOException {
        try {
            // The path is relative to the working directory, so the host must run from the folder
            // that holds stubs.
            ProviderServer server = new ProviderServer(new File("stubs/server/data.json"));
            // The listener starts only once the constructor has loaded everything, so no request
            // sees half-built maps.
            server.http.start();
            return server;
        } catch (JSONException e) {
            // A malformed data file surfaces as IOException, so callers handle a single exception
            // type.
            throw new IOException("bad data file", e);
        }
    }

    /** "http://127.0.0.1:<port>/", the value for api.base.url and the REST_API of the config answer. */
    public String baseUrl() {
        return base;
    }

    /** No request is being answered, and none was for the last ms milliseconds. */
    public boolean quietFor(long ms) {
        // Both conditions are needed: a request still running, or one finished less than ms ago,
        // means not quiet.
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= ms;
    }

    /** For a test: every request under this path gets HTTP 500, as a server fault would. */
    public void failOn(String path) {
        // HttpServer picks the context with the longest matching prefix, so this path wins over
        // "/"; these requests skip the answering counter and lastAnswer, so they do not keep
        // quietFor false.
        http.createContext(path, exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for open exchanges to finish.
        http.stop(0);
    }

    /** The push token last sent for the device, or null. */
    public synchronized String pushToken(String deviceId) {
        // Synchronized so the read sees tokens that refreshToken wrote under handle's lock on
        // another thread.
        return pushTokens.get(deviceId);
    }

    // ---- data ----

    private static long now() {
        // Epoch seconds, the unit of every timestamp in the data and the answers.
        return System.currentTimeMillis() / 1000L;
    }

    private void load() throws JSONException {
        // One reading for the whole load, so entries with equal registeredDaysAgo get equal
        // timestamps.
        long nowTs = now();
        JSONArray list = data.getJSONArray("accounts");
        for (int i = 0; i < list.length(); i++) {
            JSONObject account = list.getJSONObject(i);
            // Days become seconds before now: 3 days ago gives now − 259,200.
            account.put("registeredAtTs", nowTs - account.getLong("registeredDaysAgo") * 86400L);
            JSONArray devices = account.getJSONArray("devices");
            for (int j = 0; j < devices.length(); j++) {
                JSONObject device = devices.getJSONObject(j);
                device.put("registeredAtTs", nowTs - device.getLong("registeredDaysAgo") * 86400L);
            }
            accounts.put(account.getString("username"), account);
            // Every known username gets an empty set here, and since only these accounts pass
            // authenticate, messages always finds a set for its user.
            blockedMessages.put(account.getString("username"), new HashSet<>());
        }
        list = data.getJSONArray("thematics");
        for (int i = 0; i < list.length(); i++) {
            thematics.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i));
        }
        list = data.getJSONArray("vodCategories");
        for (int i = 0; i < list.length(); i++) {
            vodCategories.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i));
        }
        list = data.getJSONArray("channels");
        for (int i = 0; i < list.length(); i++) {
            JSONObject channel = list.getJSONObject(i);
            channels.put(channel.getInt("id"), channel);
            // Each channel's programme list is built as soon as the channel is stored.
            buildSchedule(channel);
        }
    }

    /**
     * Lays the channel's shows one after the other, repeating the list, from its startOffset
     * (minutes before the anchor) to a week after the anchor. Ids are channelId * 10000 + n.
     */
    private void buildSchedule(JSONObject channel) throws JSONException {
        int channelId = channel.getInt("id");
        JSONArray templates = channel.getJSONArray("shows");
        List<JSONObject> shows = new ArrayList<>();
        // startOffset is added to the anchor, so a value of -90 starts the schedule 5,400 seconds
        // before the anchor and 30 starts it after.
        long start = anchor + channel.getLong("startOffset") * 60L;
        long end = anchor + SCHEDULE_AHEAD_MINUTES * 60L;
        // Runs until a show starts at or past the end, so the last show may run beyond the week.
        for (int n = 0; start < end; n++) {
            // Cycles the templates: with 4 templates, show n = 9 uses template 1.
            int index = n % templates.length();
            JSONObject template = templates.getJSONObject(index);
            // Channel 12, show 37 gives 120037, and channelOf divides it back to 12; this holds
            // only while n stays below 10000.
            int id = channelId * 10000 + n;
            JSONObject show = new JSONObject();
            show.put("id", id);
            show.put("title", template.getString("title"));
            show.put("dateTs", start);
            show.put("ageLimit", template.getInt("ageLimit"));
            // A show can be caught up only on a channel with rights; elsewhere its catchupShowId
            // is 0.
            show.put("catchupShowId", channel.getInt("catchUpRights") == 1 ? id : 0);
            show.put("updatedAtTs", anchor);
            // Template minutes are stored as seconds, the unit endOf and the time windows use.
            show.put("runTime", template.getInt("minutes") * 60);
            show.put("filmHighlight", template.getString("highlight"));
            show.put("blackout", template.optInt("blackout", 0));
            // The picture follows the template index, so repeats of one template share an image.
            show.put("picture", new JSONObject().put("link", base + "img/shows/" + channel.getString("slug") + "_" + index + ".png"));
            shows.add(show);
            showsById.put(id, show);
            // The next show starts where this one ends, so a channel's shows leave no gaps.
            start += template.getInt("minutes") * 60L;
        }
        showsByChannel.put(channelId, shows);
    }

    private static long endOf(JSONObject show) throws JSONException {
        // Start plus run time in seconds: a 30-minute show from 1000 ends at 2800.
        return show.getLong("dateTs") + show.getInt("runTime");
    }

    private static int channelOf(JSONObject show) throws JSONException {
        // Inverse of the id scheme of buildSchedule: 120037 / 10000 = 12.
        return show.getInt("id") / 10000;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Synchronized on the server, so requests run one at a time and the maps and JSON are
        // never read and changed at once.
        try {
            String path = exchange.getRequestURI().getPath();
            // Routes by path prefix: generated images, empty playlists and HTML pages need no
            // credentials, REST calls go to answer and anything else gets 404.
            if (path.startsWith("/img/")) {
                send(exchange, "image/png", png(path));
            } else if (path.startsWith("/stream/")) {
                // An empty playlist that ends at once, so a player finds no segments.
                send(exchange, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/page/")) {
                send(exchange, "text/html; charset=utf-8", ("<html><body><h1>" + pageTitle(path) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(REST)) {
                // The remainder after the REST prefix is split on "/", so the first part names the
                // call and the second, if any, is its argument.
                JSONObject answer = answer(exchange.getRequestMethod(), path.substring(REST.length()).split("/"), params(exchange), exchange.getRequestHeaders());
                send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                // A 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric id or a key missing in the data, reaches the
            // client as a 500 whose body is the exception's text.
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            // The exchange is closed on every path, including 404 and errors.
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        // Headers must be set before sendResponseHeaders, since they go out with the status line.
        exchange.getResponseHeaders().set("Content-Type", type);
        // Every answer, REST ones included, goes out as HTTP 200; a REST call's outcome sits in
        // the JSON status code instead.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query params of GET/DELETE, or the JSON body of POST/PUT. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without "=", or with an empty name, are dropped.
                if (eq > 0) {
                    // Both sides are URL-decoded; a repeated name keeps its last value.
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            // The body is read for every method, not only POST and PUT, and keys found in it
            // overwrite query values of the same name.
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            // Only a body that begins as a JSON object is read; any other body adds nothing.
            if (body.startsWith("{")) {
                JSONObject json = new JSONObject(body);
                for (String key : json.keySet()) {
                    params.put(key, json.getString(key));
                }
            }
        }
        return params;
    }

    /** A 32x32 PNG of one colour picked from the path, so different images look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        // Each channel takes the hash's bits outside 0x40 and has 0x40 set, so every channel lies
        // between 64 and 255 and no image is near black; one path always gives the same colour.
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String pageTitle(String path) throws JSONException {
        // "/page/news/3" gives "news/3", which matches the news item with id 3 and returns its
        // title; any other page shows its path remainder as the heading.
        String name = path.substring("/page/".length());
        JSONArray news = data.getJSONArray("news");
        for (int i = 0; i < news.length(); i++) {
            if (name.equals("news/" + news.getJSONObject(i).getInt("id"))) {
                return news.getJSONObject(i).getString("title");
            }
        }
        return name;
    }

    // ---- API ----

    private static JSONObject status(int code, String message) throws JSONException {
        // The shape every REST answer starts with: {"status":{"code":…,"message":…}}, to which
        // callers add their fields.
        return new JSONObject().put("status", new JSONObject().put("code", code).put("message", message));
    }

    private JSONObject answer(String method, String[] parts, Map<String, String> params, Headers headers) throws Exception {
        String name = parts[0];
        // Absent when the path has no second part; calls that parse it then fail with a 500.
        String arg = parts.length > 1 ? parts[1] : null;
        // config and refreshToken are answered before the credential check, so they work without
        // an account.
        if (name.equals("config")) {
            return status(200, "OK").put("REST_API", base);
        }
        if (name.equals("refreshToken")) {
            // Later tokens for a device replace earlier ones; missing parameters store a null key
            // or value, which HashMap accepts.
            pushTokens.put(params.get("deviceId"), params.get("token"));
            return status(200, "OK");
        }
        // Every other call, unknown names included, needs valid credentials and otherwise gets
        // code 801.
        JSONObject account = authenticate(headers);
        if (account == null) {
            return status(801, "Hibás felhasználónév vagy jelszó!");
        }
        switch (name) {
            case "login":
                // login only reports the version check: 505 when outdated, else 200.
                return outdated(params) ? status(505, "Az alkalmazás elavult, kérjük frissítse!") : status(200, "OK");
            case "profile":
                return profile(account);
            case "deviceRegistration":
                return deviceRegistration(method, account, arg, params);
            case "channelList":
                return channelList();
            case "epg":
                return epg(params);
            case "getCatchupShows":
                return catchupShows(account, Integer.parseInt(arg), params);
            case "showtime":
                return showtime(Integer.parseInt(arg));
            case "ottsession":
                return startSession(account, params);
            case "popularsList":
                return populars();
            case "suggestions":
                return suggestions();
            case "news":
                return news();
            case "messages":
                return messages(method, account, params);
            case "vod":
                return vodGroups();
            case "getVODShows":
                return vodShows(Integer.parseInt(arg), params);
            default:
                // Unknown names get code 404 inside a normal HTTP 200 answer.
                return status(404, "Ismeretlen kérés: " + name);
        }
    }

    /** The account whose username and password the MWAuth headers carry, or null. */
    private JSONObject authenticate(Headers headers) throws JSONException {
        // Each header holds Base64 of the UTF-8 text; a missing or undecodable header yields null
        // and so no account.
        String username = decode(headers.getFirst("MWAuth-username"));
        String password = decode(headers.getFirst("MWAuth-password"));
        JSONObject account = username == null ? null : accounts.get(username);
        // A wrong password and an unknown username give the same null.
        if (account == null || !account.getString("password").equals(password)) {
            return null;
        }
        return account;
    }

    private static String decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            // Malformed Base64 makes the decoder throw IllegalArgumentException, which becomes
            // null.
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** True when the request's version is older than the data's minVersion (dotted numbers). */
    private boolean outdated(Map<String, String> params) throws JSONException {
        String version = params.get("version");
        if (version == null) {
            // A request that sends no version never counts as outdated.
            return false;
        }
        String[] have = version.split("\\.");
        String[] need = data.getString("minVersion").split("\\.");
        for (int i = 0; i < need.length; i++) {
            int h = i < have.length ? Integer.parseInt(have[i]) : 0;
            int n = Integer.parseInt(need[i]);
            if (h != n) {
                return h < n;
            }
        }
        return false;
    }

    // ---- profile and devices ----

    private JSONObject profile(JSONObject account) throws JSONException {
        JSONArray devices = new JSONArray();
        JSONArray own = account.getJSONArray("devices");
        for (int i = 0; i < own.length(); i++) {
            // Devices go through deviceJson, whether they came from the data file or from a POST.
            devices.put(deviceJson(own.getJSONObject(i)));
        }
        JSONObject profile = new JSONObject();
        profile.put("username", account.getString("username"));
        profile.put("ottDevices", devices);
        profile.put("deviceLimit", account.getInt("deviceLimit"));
        profile.put("registeredAtTs", account.getLong("registeredAtTs"));
        profile.put("customFields", account.getJSONObject("customFields"));
        return status(200, "OK").put("profile", profile);
    }

    private JSONObject deviceJson(JSONObject device) throws JSONException {
        String type = device.getString("type");
        // The type code is lowercased into the logo name, with "_nagy" marking the second logo
        // variant.
        String logo = base + "img/devices/" + type.toLowerCase();
        JSONObject json = new JSONObject();
        json.put("deviceId", device.getString("deviceId"));
        json.put("registeredAtTs", device.getLong("registeredAtTs"));
        json.put("deviceModel", new JSONObject().put("model", device.getString("model")).put("swVersion", device.getString("swVersion")).put("vendor", device.getString("vendor")));
        json.put("deviceName", device.getString("deviceName"));
        json.put("deviceType", new JSONObject().put("code", type).put("logo", logo + ".png").put("logo2", logo + "_nagy.png"));
        return json;
    }

    /** Index of the device in the account's list, or -1. */
    private static int indexOfDevice(JSONObject account, String deviceId) throws JSONException {
        JSONArray devices = account.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            // First match wins; a null deviceId matches nothing and gives -1.
            if (devices.getJSONObject(i).getString("deviceId").equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }

    /** The other account that holds the device, or null. */
    private JSONObject otherOwner(JSONObject account, String deviceId) throws JSONException {
        for (JSONObject other : accounts.values()) {
            // Accounts are told apart by identity, so the asking account is skipped.
            if (other != account && indexOfDevice(other, deviceId) >= 0) {
                return other;
            }
        }
        return null;
    }

    private JSONObject deviceRegistration(String method, JSONObject account, String arg, Map<String, String> params) throws JSONException {
        // A device id in the path wins over the deviceId parameter.
        String deviceId = arg != null ? arg : params.get("deviceId");
        int index = indexOfDevice(account, deviceId);
        switch (method) {
            case "GET":
                // GET reports 201 when the asking account holds the device, 704 when another does
                // and 200 when it is free.
                if (index >= 0) {
                    return status(201, "Az eszköz regisztrálva van.");
                }
                if (otherOwner(account, deviceId) != null) {
                    return status(704, "Az eszköz egy másik előfizetéshez van regisztrálva.");
                }
                return status(200, "Az eszköz nincs regisztrálva.");
            case "POST":
                // A repeated POST for an own device answers 200 and adds nothing.
                if (index >= 0) {
                    return status(200, "Az eszköz már regisztrálva van.");
                }
                if (otherOwner(account, deviceId) != null) {
                    return status(704, "Az eszköz egy másik előfizetéshez van regisztrálva.");
                }
                JSONArray devices = account.getJSONArray("devices");
                // The limit is checked after ownership: with deviceLimit 3 and three devices, a
                // new one gets 704.
                if (devices.length() >= account.getInt("deviceLimit")) {
                    return status(704, "Elérte a regisztrálható eszközök számát (" + account.getInt("deviceLimit") + ").");
                }
                JSONObject device = new JSONObject();
                device.put("deviceId", deviceId);
                device.put("deviceName", params.get("deviceName"));
                device.put("vendor", params.get("deviceVendor"));
                device.put("model", params.get("deviceModel"));
                device.put("swVersion", params.get("deviceSwVersion"));
                device.put("type", params.get("deviceTypeCode"));
                device.put("registeredAtTs", now());
                // Appended to the account's array inside data, so profile lists it at once.
                devices.put(device);
                return status(200, "Sikeres regisztráció.");
            case "PUT":
                if (index < 0) {
                    return status(704, "Nincs ilyen eszköz.");
                }
                // PUT only renames; the other device fields stay.
                account.getJSONArray("devices").getJSONObject(index).put("deviceName", params.get("deviceName"));
                return status(200, "Az eszköz átnevezve.");
            case "DELETE":
                if (index < 0) {
                    return status(704, "Nincs ilyen eszköz.");
                }
                // Removing shifts later devices down one index.
                account.getJSONArray("devices").remove(index);
                return status(200, "Az eszköz törölve.");
            default:
                return status(405, "Nem támogatott kérés.");
        }
    }

    // ---- channels and programmes ----

    private JSONObject channelJson(JSONObject channel, List<JSONObject> shows) throws JSONException {
        String slug = channel.getString("slug");
        JSONObject json = new JSONObject();
        json.put("id", channel.getInt("id"));
        json.put("slug", slug);
        json.put("parent", channel.getInt("parent"));
        json.put("ord", channel.getInt("ord"));
        json.put("logo2", base + "img/channels/" + slug + ".png");
        json.put("logo3", base + "img/channels/" + slug + "_nagy.png");
        json.put("type", channel.getString("type"));
        json.put("catchUpRights", channel.getInt("catchUpRights"));
        json.put("name", channel.getString("name"));
        JSONArray categories = new JSONArray();
        JSONArray ids = channel.getJSONArray("thematics");
        for (int i = 0; i < ids.length(); i++) {
            // Each thematic id the channel lists must be present in the thematics map; one that is
            // not makes the call fail.
            JSONObject thematic = thematics.get(ids.getInt(i));
            String icon = base + "img/thematics/" + thematic.getString("slug");
            categories.put(new JSONObject()
                    .put("id", thematic.getInt("id"))
                    .put("title", thematic.getString("title"))
                    .put("slug", thematic.getString("slug"))
                    .put("icon", icon + "_narancs.png")
                    .put("icon2", icon + "_feher.png")
                    .put("defaultPic", icon + "_alap.png"));
        }
        json.put("categories", categories);
        // A null list leaves out the showtimes key altogether, while an empty list sends an empty
        // array.
        if (shows != null) {
            // The array holds the stored show objects themselves.
            json.put("showtimes", new JSONArray(shows));
        }
        return json;
    }

    /** A show as a list entry that names its channel (catch-up list, single showtime). */
    private static JSONObject withChannel(JSONObject show) throws JSONException {
        // The show is copied through its text, so adding channel leaves the stored show unchanged;
        // channel carries only the id.
        return new JSONObject(show.toString()).put("channel", new JSONObject().put("id", channelOf(show)));
    }

    private JSONObject channelList() throws JSONException {
        JSONArray list = new JSONArray();
        long nowTs = now();
        for (JSONObject channel : channels.values()) {
            // With the shows of the next three hours (the one airing first), as the player reads them.
            List<JSONObject> shows = new ArrayList<>();
            for (JSONObject show : showsByChannel.get(channel.getInt("id"))) {
                // A show counts when it has not ended and starts within three hours: at 10:00, a
                // show from 9:30 to 10:30 is in and one at 13:00 is out.
                if (endOf(show) > nowTs && show.getLong("dateTs") < nowTs + 3 * 3600) {
                    shows.add(show);
                }
            }
            list.put(channelJson(channel, shows));
        }
        return status(200, "OK").put("channels", list);
    }

    /**
     * The asked channels (channelIds, or all) with their shows in from_time..till_time. A mode
     * "end" compares a show's end, "start" (the default) its start: from is inclusive for starts
     * and exclusive for ends, till exclusive for starts and inclusive for ends.
     */
    private JSONObject epg(Map<String, String> params) throws JSONException {
        long nowTs = now();
        // Defaults are now and three hours ahead.
        long from = params.containsKey("from_time") ? Long.parseLong(params.get("from_time")) : nowTs;
        long till = params.containsKey("till_time") ? Long.parseLong(params.get("till_time")) : nowTs + 3 * 3600;
        boolean fromByEnd = "end".equals(params.get("from_time_mode"));
        boolean tillByEnd = "end".equals(params.get("till_time_mode"));
        List<Integer> ids = new ArrayList<>();
        String asked = params.get("channelIds");
        // A comma list of ids in asked order; ids of no channel are skipped below, and an empty or
        // missing list means all channels in file order.
        if (asked != null && !asked.isEmpty()) {
            for (String id : asked.split(",")) {
                ids.add(Integer.parseInt(id.trim()));
            }
        } else {
            ids.addAll(channels.keySet());
        }
        JSONArray list = new JSONArray();
        for (int id : ids) {
            JSONObject channel = channels.get(id);
            if (channel == null) {
                continue;
            }
            List<JSONObject> shows = new ArrayList<>();
            for (JSONObject show : showsByChannel.get(id)) {
                long start = show.getLong("dateTs");
                long end = endOf(show);
                // With from 1000 and till 2000: a show from 900 to 1100 is left out by start (900
                // < 1000) but kept by end (1100 > 1000); one from 1900 to 2100 is kept by start
                // (1900 < 2000) and left out by end (2100 > 2000).
                boolean afterFrom = fromByEnd ? end > from : start >= from;
                boolean beforeTill = tillByEnd ? end <= till : start < till;
                if (afterFrom && beforeTill) {
                    shows.add(show);
                }
            }
            list.put(channelJson(channel, shows));
        }
        return status(200, "OK").put("channels", list);
    }

    /**
     * The channel's finished shows of one local day (day 0 today, 1 yesterday, ...), at most
     * perPage of them; none without catch-up rights on the account or the channel.
     */
    private JSONObject catchupShows(JSONObject account, int channelId, Map<String, String> params) throws JSONException {
        JSONObject channel = channels.get(channelId);
        if (channel == null) {
            return status(704, "Nincs ilyen csatorna.");
        }
        // Both the account's and the channel's rights are needed.
        boolean allowed = account.getJSONObject("customFields").getBoolean("catchupRights") && channel.getInt("catchUpRights") == 1;
        int day = Integer.parseInt(params.getOrDefault("day", "0"));
        int perPage = Integer.parseInt(params.getOrDefault("perPage", "2000"));
        // Days are local days of the server's default time zone, counted back from today's
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        long dayStart = calendar.getTimeInMillis() / 1000L;
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Adding a calendar day rather than 86,400 seconds keeps a daylight-saving day at its 23
        // or 25 hours.
        long dayEnd = calendar.getTimeInMillis() / 1000L;
        long nowTs = now();
        JSONArray list = new JSONArray();
        // Days run from 0 to catchupDays − 1; a day equal to catchupDays or later gives an empty
        // list.
        if (allowed && day < data.getInt("catchupDays")) {
            for (JSONObject show : showsByChannel.get(channelId)) {
                long start = show.getLong("dateTs");
                // Only shows already finished count, so today lists just those that have ended;
                // perPage keeps the earliest ones, since the list is in start order.
                if (start >= dayStart && start < dayEnd && endOf(show) <= nowTs && list.length() < perPage) {
                    list.put(withChannel(show));
                }
            }
        }
        // maxDay tells the client how many days back it may ask; 0 when catch-up is not allowed.
        return status(200, "OK").put("showtimes", list).put("maxDay", allowed ? data.getInt("catchupDays") : 0);
    }

    private JSONObject showtime(int id) throws JSONException {
        JSONObject show = showsById.get(id);
        if (show == null) {
            // An unknown id gets code 704.
            return status(704, "Nincs ilyen műsor.");
        }
        return status(200, "OK").put("showtime", withChannel(show));
    }

    /** The channel's current show and the next one. */
    private List<JSONObject> currentAndNext(int channelId) throws JSONException {
        List<JSONObject> shows = new ArrayList<>();
        long nowTs = now();
        for (JSONObject show : showsByChannel.get(channelId)) {
            // The list is in start order, so the first two shows not yet ended are the one airing
            // and the next.
            if (endOf(show) > nowTs && shows.size() < 2) {
                shows.add(show);
            }
        }
        return shows;
    }

    private JSONObject populars() throws JSONException {
        JSONArray ids = data.getJSONArray("populars");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            // Each id in populars must name a channel with a schedule, since both lookups are used
            // without checks.
            list.put(channelJson(channels.get(ids.getInt(i)), currentAndNext(ids.getInt(i))));
        }
        return status(200, "OK").put("channels", list);
    }

    /** Each suggested title's next (or current) airing, grouped by channel. */
    private JSONObject suggestions() throws JSONException {
        Map<Integer, List<JSONObject>> byChannel = new LinkedHashMap<>();
        JSONArray suggestions = data.getJSONArray("suggestions");
        long nowTs = now();
        for (int i = 0; i < suggestions.length(); i++) {
            int channelId = suggestions.getJSONObject(i).getInt("channel");
            String title = suggestions.getJSONObject(i).getString("title");
            // The first airing not yet ended with exactly that title is taken, and break keeps it
            // to one per suggestion; a title with no airing left drops out.
            for (JSONObject show : showsByChannel.get(channelId)) {
                if (show.getString("title").equals(title) && endOf(show) > nowTs) {
                    // A LinkedHashMap keeps channels in the order of their first suggestion and
                    // gathers several suggestions of one channel under it.
                    byChannel.computeIfAbsent(channelId, k -> new ArrayList<>()).add(show);
                    break;
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, List<JSONObject>> entry : byChannel.entrySet()) {
            list.put(channelJson(channels.get(entry.getKey()), entry.getValue()));
        }
        return status(200, "OK").put("channels", list);
    }

    private JSONObject news() throws JSONException {
        JSONArray news = data.getJSONArray("news");
        JSONArray list = new JSONArray();
        for (int i = 0; i < news.length(); i++) {
            JSONObject item = news.getJSONObject(i);
            // The link leads to this server's page path, where pageTitle shows the item's title.
            list.put(new JSONObject()
                    .put("link", base + "page/news/" + item.getInt("id"))
                    .put("url", base + "img/news/" + item.getInt("id") + ".png")
                    .put("ord", item.getInt("ord")));
        }
        return status(200, "OK").put("news", list);
    }

    /** GET: the messages the user has not blocked (409 when none); PUT: blocks messageId. */
    private JSONObject messages(String method, JSONObject account, Map<String, String> params) throws JSONException {
        // Always present, since load gave each account a set.
        Set<String> blocked = blockedMessages.get(account.getString("username"));
        JSONArray messages = data.getJSONArray("messages");
        if (method.equals("PUT")) {
            String id = params.get("messageId");
            for (int i = 0; i < messages.length(); i++) {
                // Ids are compared as strings; blocking an id already blocked changes nothing,
                // since the set keeps one copy.
                if (messages.getJSONObject(i).getString("id").equals(id)) {
                    // Only messages whose can_block is 1 may be blocked; others get 704.
                    if (messages.getJSONObject(i).getInt("can_block") != 1) {
                        return status(704, "Ez az üzenet nem tiltható le.");
                    }
                    blocked.add(id);
                    return status(200, "OK");
                }
            }
            return status(704, "Nincs ilyen üzenet.");
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if (!blocked.contains(message.getString("id"))) {
                String picture = message.getString("picture");
                String link = message.getString("link");
                // A copy, so the stored message keeps its relative paths; non-empty picture and
                // link become absolute by prefixing base.
                list.put(new JSONObject(message.toString())
                        .put("picture", picture.isEmpty() ? "" : base + picture)
                        .put("link", link.isEmpty() ? "" : base + link));
            }
        }
        if (list.length() == 0) {
            // Code 409 means all messages are blocked or none exist.
            return status(409, "Nincs új üzenet.");
        }
        return status(200, "OK").put("messages", list);
    }

    // ---- sessions ----

    /** A session for channelId, showtimeId or vodId, with stream profiles on this server. */
    private JSONObject startSession(JSONObject account, Map<String, String> params) throws JSONException {
        // The version check comes before any content check.
        if (outdated(params)) {
            return status(505, "Az alkalmazás elavult, kérjük frissítse!");
        }
        JSONObject rights = account.getJSONObject("customFields");
        String kind;
        String id;
        String type = "tv";
        // When several ids are sent, channelId wins over showtimeId and showtimeId over vodId.
        if (params.containsKey("channelId")) {
            JSONObject channel = channels.get(Integer.parseInt(params.get("channelId")));
            if (channel == null) {
                return status(704, "Nincs ilyen csatorna.");
            }
            kind = "live";
            id = params.get("channelId");
            type = channel.getString("type");
        } else if (params.containsKey("showtimeId")) {
            JSONObject show = showsById.get(Integer.parseInt(params.get("showtimeId")));
            if (show == null) {
                return status(704, "Nincs ilyen műsor.");
            }
            JSONObject channel = channels.get(channelOf(show));
            // Only the start is compared, so a show still airing can be watched back, unlike the
            // catch-up list, which needs it finished.
            if (!rights.getBoolean("catchupRights") || channel.getInt("catchUpRights") != 1 || show.getLong("dateTs") > now()) {
                return status(704, "A műsor nem nézhető vissza.");
            }
            kind = "catchup";
            id = params.get("showtimeId");
            type = channel.getString("type");
        } else if (params.containsKey("vodId")) {
            // A vod id is checked for existence before rights, and the session type stays "tv".
            if (findVod(Integer.parseInt(params.get("vodId"))) == null) {
                return status(704, "Nincs ilyen film.");
            }
            if (!rights.getBoolean("vodRights")) {
                return status(704, "Az előfizetés nem tartalmaz filmtárat.");
            }
            kind = "vod";
            id = params.get("vodId");
        } else {
            return status(704, "Hiányzó tartalom.");
        }
        // For channel 12 this gives base + "stream/live/12/", under which handle serves empty
        // playlists.
        String streamBase = base + "stream/" + kind + "/" + id + "/";
        JSONArray profiles = new JSONArray();
        JSONArray templates = data.getJSONArray("profiles");
        for (int i = 0; i < templates.length(); i++) {
            JSONObject profile = new JSONObject(templates.getJSONObject(i).toString());
            // Each profile is a copy of its template with a URL built from its id, so the
            // templates stay unchanged.
            profile.put("url", streamBase + profile.getString("id") + ".m3u8");
            profiles.put(profile);
        }
        // Counted up before use, so the first session is "-1".
        sessionCount++;
        return status(200, "OK")
                .put("session_id", account.getString("username") + "-" + sessionCount)
                .put("url", streamBase + "index.m3u8")
                .put("type", type)
                .put("profiles", profiles);
    }

    // ---- video on demand ----

    /** A movie, series or episode by id (episodes as built by episodeJson), or null. */
    private JSONObject findVod(int id) throws JSONException {
        JSONArray shows = data.getJSONArray("vodShows");
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            if (show.getInt("id") == id) {
                // A top-level id matches before any episode, which is looked for only inside
                // series that have seasons.
                return show;
            }
            JSONArray seasons = show.optJSONArray("seasons");
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray episodes = seasons.getJSONObject(s).getJSONArray("episodes");
                for (int e = 0; e < episodes.length(); e++) {
                    if (episodes.getJSONObject(e).getInt("id") == id) {
                        // The episode comes back as a fresh object built by episodeJson, not the
                        // one stored in data.
                        return episodeJson(show, episodes.getJSONObject(e), e);
                    }
                }
            }
        }
        return null;
    }

    private static boolean inGroup(JSONObject show, int groupId) throws JSONException {
        // A group id of 0 or below matches every show.
        return groupId <= 0 || show.getInt("group") == groupId;
    }

    private static boolean inCategory(JSONObject show, int categoryId) throws JSONException {
        JSONArray categories = show.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getInt(i) == categoryId) {
                return true;
            }
        }
        return false;
    }

    private JSONObject categoryJson(JSONObject category) throws JSONException {
        int count = 0;
        JSONArray shows = data.getJSONArray("vodShows");
        for (int i = 0; i < shows.length(); i++) {
            // The count covers all shows of the category in every group, not only those of one
            // group.
            if (inCategory(shows.getJSONObject(i), category.getInt("id"))) {
                count++;
            }
        }
        String icon = base + "img/vod/cat_" + category.getString("slug");
        return new JSONObject()
                .put("id", category.getInt("id"))
                .put("title", category.getString("title"))
                .put("slug", category.getString("slug"))
                .put("view", category.getString("view"))
                .put("ord", category.getInt("ord"))
                .put("vodCount", count)
                .put("icon", icon + "_narancs.png")
                .put("icon2", icon + "_feher.png");
    }

    /** The groups, each with its show count and the categories its shows belong to. */
    private JSONObject vodGroups() throws JSONException {
        JSONArray groups = data.getJSONArray("vodGroups");
        JSONArray shows = data.getJSONArray("vodShows");
        JSONArray list = new JSONArray();
        for (int g = 0; g < groups.length(); g++) {
            JSONObject group = groups.getJSONObject(g);
            int groupId = group.getInt("id");
            int count = 0;
            JSONArray categories = new JSONArray();
            // A category is listed when at least one show of this group belongs to it, so every
            // group may list a different set.
            for (JSONObject category : vodCategories.values()) {
                boolean used = false;
                for (int i = 0; i < shows.length(); i++) {
                    used |= inGroup(shows.getJSONObject(i), groupId) && inCategory(shows.getJSONObject(i), category.getInt("id"));
                }
                if (used) {
                    categories.put(categoryJson(category));
                }
            }
            for (int i = 0; i < shows.length(); i++) {
                if (inGroup(shows.getJSONObject(i), groupId)) {
                    count++;
                }
            }
            String logo = base + "img/vod/group_" + group.getString("slug");
            list.put(new JSONObject()
                    .put("id", groupId)
                    .put("title", group.getString("title"))
                    .put("slug", group.getString("slug"))
                    .put("ord", group.getInt("ord"))
                    .put("logo", logo + ".png")
                    .put("logoHiRes", logo + "_nagy.png")
                    .put("logoColor", group.getString("logoColor"))
                    .put("vodCount", count)
                    .put("categories", categories));
        }
        return status(200, "OK").put("vodGroups", list);
    }

    private JSONObject vodJson(JSONObject show) throws JSONException {
        int id = show.getInt("id");
        JSONArray categories = new JSONArray();
        JSONArray ids = show.getJSONArray("categories");
        for (int i = 0; i < ids.length(); i++) {
            // Every category id of the show must be present in vodCategories.
            categories.put(categoryJson(vodCategories.get(ids.getInt(i))));
        }
        return new JSONObject()
                .put("id", id)
                .put("title", show.getString("title"))
                .put("url", base + "stream/vod/" + id + "/index.m3u8")
                .put("ageLimit", show.getInt("ageLimit"))
                .put("originalTitle", show.getString("originalTitle"))
                .put("releaseYear", show.getInt("releaseYear"))
                .put("runTime", show.getInt("runTime"))
                .put("type", show.getString("type"))
                .put("directors", show.getString("directors"))
                .put("actors", show.getString("actors"))
                .put("shortHighlight", show.getString("shortHighlight"))
                .put("ord", show.getInt("ord"))
                .put("pictures", new JSONArray().put(base + "img/vod/" + id + ".png").put(base + "img/vod/" + id + "_2.png"))
                .put("categories", categories);
    }

    /** An episode in the series' shape: its own id, title, runtime and highlight. */
    private static JSONObject episodeJson(JSONObject series, JSONObject episode, int index) throws JSONException {
        // A copy of the whole series with a few fields replaced, so the episode keeps the series'
        // other fields such as seasons and categories; ord counts from 1 within its season.
        return new JSONObject(series.toString())
                .put("id", episode.getInt("id"))
                .put("title", episode.getString("title"))
                .put("runTime", episode.getInt("runTime"))
                .put("shortHighlight", episode.getString("shortHighlight"))
                .put("type", "EPISODE")
                .put("ord", index + 1);
    }

    /**
     * getVODShows/{id}. For a series (the `series` param, or a series id in the path): its
     * `seasons` and, as `vodShows`, the episodes (of `season` if given). Otherwise the movies
     * and series of group {id} (0 or -1 = all), of any of `categoryIds` if given. `vodShows` holds
     * page `page` (from 1) of `perPage` items (default all); `itemCount` counts all matches.
     */
    private JSONObject vodShows(int pathId, Map<String, String> params) throws JSONException {
        JSONArray shows = data.getJSONArray("vodShows");
        // The series parameter wins over the path id.
        int seriesId = params.containsKey("series") ? Integer.parseInt(params.get("series")) : pathId;
        JSONObject series = null;
        for (int i = 0; i < shows.length(); i++) {
            // Only entries of type SERIES count; for a movie id series stays null and the group
            // listing runs instead.
            if (shows.getJSONObject(i).getInt("id") == seriesId && shows.getJSONObject(i).getString("type").equals("SERIES")) {
                series = shows.getJSONObject(i);
            }
        }
        List<JSONObject> matches = new ArrayList<>();
        JSONArray seasons = new JSONArray();
        if (series != null) {
            JSONArray seriesSeasons = series.getJSONArray("seasons");
            for (int s = 0; s < seriesSeasons.length(); s++) {
                JSONObject season = seriesSeasons.getJSONObject(s);
                JSONArray episodes = season.getJSONArray("episodes");
                seasons.put(new JSONObject()
                        .put("id", season.getInt("id"))
                        .put("title", season.getString("title"))
                        .put("year", season.getInt("year"))
                        .put("count", episodes.length())
                        .put("pictures", new JSONArray().put(base + "img/vod/season_" + season.getInt("id") + ".png")));
                // The season filter compares text, so "07" does not match season 7.
                if (!params.containsKey("season") || params.get("season").equals(String.valueOf(season.getInt("id")))) {
                    for (int e = 0; e < episodes.length(); e++) {
                        // Episodes follow season by season in file order.
                        matches.add(episodeJson(series, episodes.getJSONObject(e), e));
                    }
                }
            }
        } else {
            List<Integer> categoryIds = new ArrayList<>();
            String asked = params.get("categoryIds");
            if (asked != null && !asked.isEmpty()) {
                for (String id : asked.split(",")) {
                    categoryIds.add(Integer.parseInt(id.trim()));
                }
            }
            for (int i = 0; i < shows.length(); i++) {
                JSONObject show = shows.getJSONObject(i);
                // With no categoryIds every show passes; otherwise a show passes when it is in any
                // one of them.
                boolean inCategories = categoryIds.isEmpty();
                for (int categoryId : categoryIds) {
                    inCategories |= inCategory(show, categoryId);
                }
                // The path id is used here as a group id, so 0 or -1 lists all groups; the series
                // branch applies no group filter.
                if (inGroup(show, pathId) && inCategories) {
                    matches.add(show);
                }
            }
        }
        // Without perPage one page holds all matches, with at least 1 so the page bounds still
        // work when nothing matches.
        int perPage = params.containsKey("perPage") ? Integer.parseInt(params.get("perPage")) : Math.max(matches.size(), 1);
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JSONArray list = new JSONArray();
        // Page 2 of 10 covers indexes 10 to 19; page 0 starts at -10 and stops at once, and a
        // perPage of 0 gives an empty list.
        for (int i = (page - 1) * perPage; i >= 0 && i < matches.size() && i < page * perPage; i++) {
            list.put(vodJson(matches.get(i)));
        }
        // itemCount counts all matches, not only the page; seasons stays empty unless a series was
        // asked.
        return status(200, "OK").put("vodShows", list).put("itemCount", matches.size()).put("seasons", seasons);
    }
}
