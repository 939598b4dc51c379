/*
 * A multi-role object whose two untyped fields, username and passwd, hold different things
 * depending on which constructor built it. Every method casts them to the types its own role
 * expects, so calling a method on an instance built for another role fails with
 * ClassCastException. As a REST client it keeps the session credentials, which are restored from
 * and saved to the "user" preferences, and executeRequest builds, sends and parses each request.
 * Its other roles keep pre and post callback holders by key, persist an installation record as a
 * JSON file, forward transfer events, cache a channel list with its sorted categories, and fan a
 * failure out to waiting tasks.
 */
package app.data;

import app.callbacks.CallbackHolder;
import app.callbacks.ListenerKey;
import app.collections.SetSnapshot;
import app.collections.SnapshotIterator;
import app.comparators.CategoryComparator;
import app.containers.IndexedMap;
import app.containers.LongKeyedArray;
import app.delivery.Callback;
import app.epg.Channel;
import app.install.InstallationContext;
import app.installation.Installation;
import app.pending.PendingTask;
import app.status.RegistrationStatus;
import app.tasks.TaskExecutor;
import app.transfer.MessageLogger;
import app.transfer.ReceiverState;
import app.transfer.TransferEvent;
import app.transfer.TransferListener;
import util.DateHelper;
import api.client.ApiAsyncTask;
import api.client.ApiCallback;
import api.client.AuthRequiredException;
import api.request.ApiRequest;
import api.response.BaseResponse;

import cast.queue.ReceiverQueue;
import cast.session.PendingRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient implements C_2, TransferListener {

    /**
     * Created lazily by getInstance. It is a separate object from sessionInstance, which
     * restoreSession fills with credentials.
     */
    public static ApiClient instance;
    public static ApiClient sessionInstance;
    public static boolean enabled = true;

    public Object username;
    public Object passwd;

    /**
     * Kind 9 sets up the callback registry that putCallback, takeCallback, clearPreCallback and
     * unregisterCallback cast to. Every other kind sets up the listener set that notifyFailure
     * drains.
     */
    public ApiClient(int kind) {
        switch (kind) {
            case 9:
                // Callback bookkeeping: holders by key and the old holders array
                username = new IndexedMap();
                passwd = new LongKeyedArray();
                return;
            // notifyFailure casts each element of this set to PendingTask.
            default:
                username = new HashSet<>();
                return;
        }
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Returns the shared session client, loading the stored credentials when none are set.
     */
    public static ApiClient restoreSession(Context context) {
        // Creates the session object on first use. Later calls return the same object, which keeps
        // any credentials set earlier by saveCredentials.
        if (sessionInstance == null) {
            sessionInstance = new ApiClient();
        }

        // Reloads only when a credential is missing, so values already set in memory win over what
        // the preferences hold.
        if (sessionInstance.username == null || sessionInstance.passwd == null) {
            String usernameText = context.getSharedPreferences("user", Context.MODE_PRIVATE)
                    .getString("username", "");

            // Credentials are loaded only when a non-empty username is stored, and both values are
            // trimmed. Otherwise the session keeps its null fields, and requests that need auth
            // throw AuthRequiredException.
            if (!(usernameText == null && usernameText.toString() != "username") && !usernameText.equals("")) {
                SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                sessionInstance.username = preferences.getString("username", "").trim();
                sessionInstance.passwd = preferences.getString("password", "").trim();
            }
        }

        return sessionInstance;
    }

    /**
     * Stores the credentials and applies them to the shared session.
     *
     * @param username Username to use
     * @param password Password of the user
     */
    public static void saveCredentials(Context context, String username, String password) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putString("username", username);
        editor.putString("password", password);

        // restoreSession runs before apply, so on a fresh session it may load the previously
        // stored pair. The next two lines then overwrite that pair with the new trimmed values,
        // which take effect in memory at once.
        ApiClient session = restoreSession(context);
        session.passwd = password.trim();
        session.username = username.trim();


        // apply writes asynchronously. The in-memory session already holds the new values, so
        // requests don't wait for the write to finish.
        editor.apply();
    }

    /**
     * Returns null when no pin has been stored, because null is the default passed to getString.
     */
    public static String getStoredPin(Context context) {
        String pinKey = "pin";
        String pin = context.getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString(pinKey, null);

        return pin;
    }

    /**
     * Double-checked locking builds the file once under the lock and caches it in username.
     * prepare runs on the InstallationContext before its context and app id are read. For example,
     * app id X gives PersistedInstallation.X.json in the files directory.
     */
    public File getInstallationFile() {
        if (username == null) {
            synchronized (this) {
                if (username == null) {
                    InstallationContext insContext = (InstallationContext) passwd;
                    insContext.prepare();
                    username =
                            new File(
                                    insContext.context.getFilesDir(),
                                    "PersistedInstallation."
                                            + ((InstallationContext) passwd).getAppId()
                                            + ".json");
                }
            }
        }

        return (File) username;
    }

    /**
     * Scans the old holders array from the end and marks only the first matching slot as DELETED.
     * It sets garbage so the array compacts later instead of shifting entries now, and a slot that
     * is already DELETED is left alone. The holder is then removed from the map, cleared and
     * returned to the pool, where CallbackHolder.obtain can reuse it.
     */
    public void unregisterCallback(ListenerKey key) {
        LongKeyedArray oldHolders = (LongKeyedArray) passwd;
        for (int i = oldHolders.size() - 1; i >= 0; i--) {
            if (key == oldHolders.valueAt(i)) {
                Object[] values = oldHolders.values;
                Object deleted = LongKeyedArray.DELETED;
                if (values[i] != deleted) {
                    values[i] = deleted;
                    oldHolders.garbage = true;
                }
                break;
            }
        }

        CallbackHolder callbackHolder = (CallbackHolder) ((IndexedMap) username).remove(key);
        if (callbackHolder != null) {
            callbackHolder.flags = 0;
            callbackHolder.pre = null;
            callbackHolder.post = null;
            CallbackHolder.pool.release(callbackHolder);
        }
    }

    /**
     * Reuses the key's holder if one exists, so setting the post callback keeps any pre callback
     * and flags already there. A new holder comes from the pool.
     */
    public void putCallback(ListenerKey key, Callback callback) {
        IndexedMap pendingCallbacks = (IndexedMap) username;
        CallbackHolder callbackHolder = (CallbackHolder) pendingCallbacks.getOrDefault(key, null);
        if (callbackHolder == null) {
            callbackHolder = CallbackHolder.obtain();
            pendingCallbacks.put(key, callbackHolder);
        }

        // 8 marks the post callback as set
        callbackHolder.post = callback;
        callbackHolder.flags |= 8;
    }

    /**
     * Clears only bit 1. The 4 and 8 bits and the stored callbacks stay, so this never removes the
     * holder, even when nothing else is set.
     */
    public void clearPreCallback(ListenerKey key) {
        CallbackHolder callbackHolder = (CallbackHolder) ((IndexedMap) username).getOrDefault(key, null);
        if (callbackHolder == null) {
            return;
        }

        callbackHolder.flags &= ~1;
    }

    /**
     * Creates a task from the executor held in username and binds it to the key in passwd with the
     * given value. It marks that key pending with TRUE before returning the task.
     */
    @Override
    public TaskExecutor b(o_2 value) {
        TaskExecutor task = ((TaskExecutor) username).newTask();
        String key = (String) passwd;
        task.setRequest(key, value);
        task.pending.put(key, Boolean.TRUE);
        return task;
    }

    /**
     * Returns null when the key has no holder or the requested bit isn't set. The bit is cleared
     * before the switch, so a flag other than 4 or 8 that happens to be set is cleared first and
     * then throws.
     */
    public Callback takeCallback(ListenerKey key, int flag) {
        Callback callback = null;
        IndexedMap pendingCallbacks = (IndexedMap) username;
        int index = pendingCallbacks.indexOfKey(key);
        if (index < 0) {
            return callback;
        }

        CallbackHolder callbackHolder = (CallbackHolder) pendingCallbacks.valueAt(index);
        if (callbackHolder != null && (callbackHolder.flags & flag) != 0) {
            // Example: with flags 12 (4|8), taking 8 leaves 4 and returns post, and the holder
            // stays. Taking 4 next leaves 0, so the holder is removed from the map by index,
            // cleared and pooled.
            int holderFlags = callbackHolder.flags &= ~flag;
            // 4 is the pre flag, 8 the post flag
            switch (flag) {
                case 4:
                    callback = callbackHolder.pre;
                    break;

                case 8:
                    callback = callbackHolder.post;
                    break;

                default:
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
            }

            if ((holderFlags & (4 | 8)) == 0) {
                pendingCallbacks.removeAt(index);
                callbackHolder.flags = 0;
                callbackHolder.pre = null;
                callbackHolder.post = null;
                CallbackHolder.pool.release(callbackHolder);
            }
        }

        return callback;
    }

    /**
     * Forwards progress to the listener in username when one is set; nothing is kept here.
     */
    @Override
    public void onProgress(String eventName, long sequenceNum, long count, long total) {
        TransferListener transferListener = (TransferListener) this.username;
        if (transferListener != null) {
            transferListener.onProgress(eventName, sequenceNum, count, total);
        }
    }

    /**
     * When no listener is set, events are dropped entirely, and the resync below is skipped as
     * well.
     */
    @Override
    public void onEventReceived(String eventName, long sequenceNum, int eventCode,
                           TransferEvent transferEvent, long count, long total) {
        if (this.username == null) {
            return;
        }

        // Code 2001 logs the current local sequence number as a warning. It then resends every
        // pending request in the receiver queue before the event is forwarded.
        if (eventCode == 2001) {
            ReceiverState receiverState = (ReceiverState) passwd;
            Object[] objArr = new Object[1];
            objArr[0] = receiverState.sequenceNumber;
            MessageLogger messageLogger = receiverState.logger;
            Log.w(messageLogger.tag, messageLogger.format("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", objArr));
            ReceiverQueue receiverQueue = (ReceiverQueue) receiverState.sender.queue;
            for (PendingRequest pendingRequest : receiverQueue.items) {
                pendingRequest.resend();
            }
        }

        ((TransferListener) this.username).onEventReceived(eventName, sequenceNum, eventCode, transferEvent, count, total);
    }

    /**
     * The auth check runs on the calling thread, so missing credentials throw here before any task
     * starts. The task is handed this client to run the request with.
     */
    public void executeAsync(ApiRequest apiRequest, ApiCallback callback) throws AuthRequiredException {
        if (apiRequest.requiresAuth() && (this.username == null || this.passwd == null)) {
            throw new AuthRequiredException();
        }

        ApiAsyncTask apiAsyncTask = new ApiAsyncTask(this);
        apiAsyncTask.callback = callback;
        apiAsyncTask.execute(apiRequest);
    }

    /**
     * Builds the URL from the base URL, the fixed "clientconnector/rest/" prefix and the request
     * path, and sends it with the request's method. The body is parsed as one JSON object through
     * the request's parseResponse. Every failure, checked or not, leaves through sneakyThrow with
     * its original type.
     */
    public BaseResponse executeRequest(ApiRequest apiRequest) throws AuthRequiredException, IOException, JSONException {
        try {
            if (apiRequest.requiresAuth() && (this.username == null || this.passwd == null)) {
                throw new AuthRequiredException();
            }

            String baseUrl = DateHelper.baseUrl;
            String finalUrl = baseUrl + "clientconnector/rest/";
            String query = apiRequest.getPath();
            // Credentials are read only for requests that require auth, and the check above
            // already ensures both are set then.
            String username = apiRequest.requiresAuth() ? (String) this.username : null;
            String password = apiRequest.requiresAuth() ? (String) this.passwd : null;

            // Used for both the connect and the read timeout, in milliseconds.
            int SOCKET_TIMEOUT = 8000;

            StringBuilder stringBuilder = new StringBuilder();

            // Each header entry fills a {name} placeholder in the path. For example, path
            // "shows/{showtimeId}" with header showtimeId=42 becomes "shows/42". A header with no
            // matching placeholder changes nothing.
            for (Map.Entry header : (Set<Map.Entry>) apiRequest.headers.entrySet()) {
                query = query.replace("{" + (String) header.getKey() + "}", (CharSequence) header.getValue());
            }

            finalUrl += query;

            // Tartalmaz paraméterezést (2 = GET, 4 = DELETE)
            if (apiRequest.getMethod() == 2 || apiRequest.getMethod() == 4) {
                // Each pair is URL-encoded and followed by "&", and the substring drops the
                // trailing one. For example, a=1 and b="x y" give "a=1&b=x+y&", so the URL ends
                // with "?a=1&b=x+y". An empty map adds no "?" at all.
                if (apiRequest.params.size() != 0) {
                    StringBuilder postData = new StringBuilder();
                    for (Map.Entry param : (Set<Map.Entry>) apiRequest.params.entrySet()) {
                        try {
                            postData.append(URLEncoder.encode((String) param.getKey(), "UTF-8"));
                            postData.append("=");
                            postData.append(URLEncoder.encode((String) param.getValue(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        postData.append("&");
                    }

                    finalUrl += "?" + postData.toString().substring(0, postData.length() - 1);
                }
            }

            // Android's HTTP client sends characters that a URL path can't hold (the braces of an
            // unfilled {name}) percent-encoded; the JVM's client would send them as they are.
            URL url = new URL(finalUrl.replace("{", "%7B").replace("}", "%7D"));

            // Logs the full URL, including the query string.
            Log.d("CC", url.toString());

            // Nothing is sent until the streams are requested further down.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            try {

                connection.setConnectTimeout(SOCKET_TIMEOUT);
                connection.setReadTimeout(SOCKET_TIMEOUT);

                switch (apiRequest.getMethod()) {
                    case 1:
                        connection.setRequestMethod("POST");
                        break;

                    case 2:
                        connection.setRequestMethod("GET");
                        break;

                    case 3:
                        connection.setRequestMethod("PUT");
                        break;

                    case 4:
                        connection.setRequestMethod("DELETE");
                        break;

                    // Any method code outside 1 to 4 ends the request with a NullPointerException,
                    // which passes out unchanged.
                    default:
                        throw new NullPointerException();
                }

                connection.setRequestProperty("accept", "application/json");

                // Each auth header value is the Base64 of its UTF-8 text, without line breaks.
                // MWAuth-created is the current Unix time in seconds.
                if (apiRequest.requiresAuth()) {
                    Map<String, String> authHeaders = new HashMap<>();

                    if (username != null && password != null) {
                        authHeaders.put("MWAuth-username", username);
                        authHeaders.put("MWAuth-password", password);
                        authHeaders.put("MWAuth-created", String.valueOf((System.currentTimeMillis() / 1000)));
                    }

                    for (Map.Entry header : authHeaders.entrySet()) {
                        String value = android.util.Base64.encodeToString(
                                ((String) header.getValue()).getBytes(StandardCharsets.UTF_8),
                                android.util.Base64.NO_WRAP
                        );

                        connection.setRequestProperty((String) header.getKey(), value);
                    }
                }

                // Post paraméterek, ha post kérés az apiRequest (1 = POST, 3 = PUT)
                if (apiRequest.getMethod() == 1 || apiRequest.getMethod() == 3) {
                    // The body written below is the params as the text of one JSON object, sent
                    // under this Content-Type header.
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                    StringBuilder postData = new StringBuilder();
                    if (apiRequest.getMethod() == 1 || apiRequest.getMethod() == 3) {
                        JSONObject paramsJSON = new JSONObject();
                        for (Map.Entry param : (Set<Map.Entry>) apiRequest.params.entrySet()) {
                            try {
                                paramsJSON.put((String) param.getKey(), param.getValue());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        postData.append(paramsJSON.toString());
                    }

                    // setDoOutput must be set before getOutputStream, which makes the connection
                    // send the body.
                    connection.setDoOutput(true);
                    OutputStream OS = connection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(OS, StandardCharsets.UTF_8));
                    writer.write(postData.toString());
                    writer.flush();
                    writer.close();
                    OS.close();
                }

                // Lines are joined with '\r', and the whole text is later parsed as JSON. An HTTP
                // error status makes getInputStream throw, which ends the request.
                InputStream inputStream = connection.getInputStream();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append('\r');
                }

                bufferedReader.close();

                Log.d("CC", stringBuilder.toString());

            } catch (SocketTimeoutException e) {

                // On a timeout the connection is dropped. When the message is not this empty
                // literal, the request parses null instead of a body; otherwise control falls
                // through and parses the still-empty buffer.
                if (connection != null) connection.disconnect();

                String exceptionMessage = e.getMessage();
                String emptyMessage = "";
                if (exceptionMessage != emptyMessage) {
                    JSONObject emptyJsonObject = null;

                    return apiRequest.parseResponse(emptyJsonObject);
                }

            }

            // An empty buffer makes the JSONObject constructor throw JSONException.
            String finalResponse = stringBuilder.toString();

            JSONObject jsonObj = new JSONObject(finalResponse);

            return apiRequest.parseResponse(jsonObj);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the list itself in username and builds the category list in passwd. Calling removeAll
     * before addAll leaves one copy of each category, as judged by equals, and the list is then
     * sorted with CategoryComparator(16).
     */
    public void setChannels(List<Channel> channels) {
        this.username = channels;

        passwd = new ArrayList<>();

        for (Channel c : channels) {
            ((ArrayList) passwd).removeAll(c.categories);
            ((ArrayList) passwd).addAll(c.categories);
        }

        Collections.sort((ArrayList) passwd, new CategoryComparator(16));
    }



    /**
     * Searches the list set by setChannels one by one. It throws NoSuchElementException when no id
     * matches, so callers must catch that rather than test for null.
     */
    public Channel findChannel( int channelId) {
        Log.d("DEBUG", "Search channel " + channelId);
        for (Channel c : (List<Channel>) username ) {
            if (c.id == channelId) {
                Log.d("DEBUG", "Channel FIND: " + c.toString());
                return c;
            }
        }

        Log.d("DEBUG", "Channel not found");
        throw new NoSuchElementException();
    }



    /**
     * A channel counts as outdated when it has showtimes but getCurrentShowTime throws. Before
     * setChannels this returns an empty list, and on any other failure it logs the error and
     * returns the channels collected so far.
     */
    public ArrayList<Channel> getOutdatedChannels() {
        ArrayList<Channel> returnList = new ArrayList<>();

        try {
            List<Channel> channels = (List<Channel>) username;

            if (channels != null) {
                for (Channel ch : channels) {
                    if (ch.showTimes.size() > 0) {

                        try {
                            ch.getCurrentShowTime();
                        } catch (Exception e) {
                            returnList.add(ch);
                        }
                    }
                }
            }
        } catch (Exception e) {

            Log.e("asd", "getOutDatedChannels", e);
        }

        return returnList;
    }


    /**
     * Reads the whole file in 16 KiB chunks. A missing or unparsable file yields an empty JSON
     * object, so every field falls back to its default.
     */
    public Installation readInstallation()  {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[16 * 1024];
        int nRead;

        JSONObject jsonObj;
        try (FileInputStream inputStream = new FileInputStream(getInstallationFile())){
            while ((nRead = inputStream.read(data, 0, data.length)) >= 0) {
                buffer.write(data, 0, nRead);
            }
            jsonObj = new JSONObject(buffer.toString());
        } catch (IOException | JSONException e) {
            jsonObj = new JSONObject();
        }

        // With a null default, optString gives null for absent keys, and absent numbers become 0.
        String fid = jsonObj.optString("Fid", null);
        int registrationStatus = jsonObj.optInt("Status", 0);
        String authToken = jsonObj.optString("AuthToken", null);
        String refreshToken = jsonObj.optString("RefreshToken", null);
        long tokenCreatedAt = jsonObj.optLong("TokenCreationEpochInSecs", 0L);
        long tokenExpiresInSecs = jsonObj.optLong("ExpiresInSecs", 0L);
        String fisError = jsonObj.optString("FisError", null);

        // Maps the stored index to its status code
        int status = RegistrationStatus.values(5)[registrationStatus];
        // The stored status is an index into RegistrationStatus.values(5), and an index outside
        // that array throws. A resulting status code of 0 is rejected with this exception.
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }

        String missing = status == 0 ? " registrationStatus" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new Installation(
                fid,
                status,
                authToken,
                refreshToken,
                tokenExpiresInSecs,
                tokenCreatedAt,
                fisError);
    }

    /**
     * Writes the record to a temp file in the same files directory and then renames it onto the
     * target, so a failed write leaves the old file in place. Any JSON or IO failure, including a
     * failed rename, is dropped silently.
     */
    public void saveInstallation(Installation installation) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("Fid", installation.fid);
            jsonObj.put("Status",
                    RegistrationStatus.toName(installation.registrationStatus));
            jsonObj.put("AuthToken", installation.authToken);
            jsonObj.put("RefreshToken", installation.refreshToken);
            jsonObj.put("TokenCreationEpochInSecs",
                    installation.tokenCreationEpochInSecs);
            jsonObj.put("ExpiresInSecs", installation.expiresInSecs);
            jsonObj.put("FisError", installation.fisError);
            InstallationContext insContext = (InstallationContext) passwd;
            insContext.prepare();
            File tmpFile =
                    File.createTempFile(
                            "PersistedInstallation",
                            "tmp",
                            insContext.context.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                fos.write(jsonObj.toString().getBytes("UTF-8"));
            }
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw new IOException(
                        "unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignore) {
        }
    }


    /**
     * Drops passwd first, then copies the listener set and clears it before calling any listener.
     * Listeners that register again during onFailure land in the fresh set and are not called in
     * this round. Retryable failures pass code 1 and others pass 3.
     */
    public void notifyFailure(Exception exception, boolean isRetryable) {
        this.passwd = null;

        HashSet hashSet = (HashSet) this.username;


        // Copy the listeners and clear the original set before notifying them.
        SetSnapshot listeners = SetSnapshot.copyOf(hashSet);
        hashSet.clear();

        SnapshotIterator iterator = listeners.listIterator(0);
        while (iterator.hasNext()) {
            PendingTask listener = (PendingTask) iterator.next();

            listener.onFailure(exception, isRetryable ? 1 : 3);

        }
    }

    /**
     * Role used by b: the executor that makes tasks and the key each task is bound to.
     */
    public ApiClient(TaskExecutor taskExecutor, String key) {
        this.username = taskExecutor;
        this.passwd = key;
    }

    /**
     * getInstallationFile and saveInstallation cast value to InstallationContext, and username
     * later caches the File built from it.
     */
    public ApiClient(Object value) {
        passwd = value;
    }

    /**
     * onEventReceived casts value to ReceiverState and other to the TransferListener that events
     * are forwarded to.
     */
    public ApiClient(Object value, Object other) {
        passwd = value;
        username = other;
    }

    public ApiClient() {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is, and checked
        // ones pass without a throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
