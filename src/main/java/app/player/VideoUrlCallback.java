/*
 * Turns the reply to the video URL request from VideoViewModel.loadVideoUrl into a StreamSession
 * posted on the model's videoLiveData, or opens the login screen instead. It keeps the content id,
 * type and extra id of the request, so each posted session names the content that was asked for.
 * Status 200 posts a session with no error. Status 505, or any status above 800, starts
 * LoginActivity and posts nothing. Any other status posts a session flagged as an error, together
 * with the server's status message.
 */
package app.player;

import api.client.ApiCallback;
import app.epg.StreamSession;

import api.response.BaseResponse;
import api.response.ProfilesResponse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import hu.galbefen.tarrmobiltv.activity.LoginActivity;

import java.util.ArrayList;

import org.json.JSONException;

public final class VideoUrlCallback implements ApiCallback {
    public final int contentId;
    public final int contentType;
    /**
     * Filled from loadVideoUrl's startOffset argument and passed unchanged as the StreamSession's
     * last argument.
     */
    public final int extraId;
    public final VideoViewModel viewModel;

    public VideoUrlCallback(VideoViewModel videoViewModel, int contentId, int contentType, int extraId) {
        this.viewModel = videoViewModel;
        this.contentId = contentId;
        this.contentType = contentType;
        this.extraId = extraId;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        VideoViewModel videoViewModel = this.viewModel;
        videoViewModel.getClass();
        ProfilesResponse p = (ProfilesResponse) response;
        // videoLiveData must already exist at this point; loadVideoUrl creates it before sending
        // the request.
        if (p.getStatusCode() == 200) {
            ArrayList profiles = p.getProfiles();
            String sessionId;
            try {
                // A missing session_id or url field leaves that value null instead of failing the
                // response.
                sessionId = p.json.getString("session_id");
            } catch (JSONException e) {
                sessionId = null;
            }
            Uri streamUri;
            try {
                streamUri = Uri.parse(p.json.getString("url"));
            } catch (JSONException e) {
                streamUri = null;
            }
            StreamSession streamSession2 = new StreamSession(this.contentId, this.contentType, sessionId, streamUri, profiles, false, null, this.extraId);
            // postValue may be called off the main thread. Observers receive the session later on
            // the main thread, and only the latest of several quick posts is delivered.
            videoViewModel.videoLiveData.postValue(streamSession2);
        } else if (p.getStatusCode() == 505 || p.getStatusCode() > 800) {
            Context applicationContext = videoViewModel.getApplication().getApplicationContext();
            Intent intent = new Intent(applicationContext, LoginActivity.class);
            // The new-task flag is needed to start an activity from the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            videoViewModel.getApplication().getApplicationContext().startActivity(intent);
        } else {
            // Error replies still carry whatever profiles, session id and URL the server sent, so
            // observers see them along with the error flag and message.
            ArrayList profiles2 = p.getProfiles();
            String sessionId2;
            try {
                sessionId2 = p.json.getString("session_id");
            } catch (JSONException e) {
                sessionId2 = null;
            }
            Uri streamUri2;
            try {
                streamUri2 = Uri.parse(p.json.getString("url"));
            } catch (JSONException e) {
                streamUri2 = null;
            }
            String message = p.getStatusMessage();
            StreamSession streamSession3 = new StreamSession(this.contentId, this.contentType, sessionId2, streamUri2, profiles2, true, message, this.extraId);
            videoViewModel.videoLiveData.postValue(streamSession3);
        }
    }
}
