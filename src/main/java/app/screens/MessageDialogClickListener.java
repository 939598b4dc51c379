/*
 * Button handler for a banner dialog on the main screen. Mode 0 sends request type 10, carrying
 * the banner id as both a header and a parameter, and CommonResponseHandler 23 handles the answer.
 * Any other mode opens the banner's link in a viewer app. Each path drops its exceptions, so on
 * failure the press only closes the dialog.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import api.request.ApiRequest;
import app.data.ApiClient;
import app.epg.Banner;
import handlers.CommonResponseHandler;
import hu.galbefen.tarrmobiltv.activity.MainActivity;

public final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final Banner message;

    public MessageDialogClickListener(MainActivity mainActivity, Banner banner, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.message = banner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                try {
                    String messageId = this.message.id;
                    ApiRequest request = new ApiRequest(10);
                    request.addHeader("messageId", messageId);
                    request.addParam("messageId", messageId);
                    ApiClient.restoreSession(this.activity).executeAsync(request, new CommonResponseHandler(23));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    // If no app can handle the link, startActivity throws
                    // ActivityNotFoundException, which the catch drops.
                    Uri uri = Uri.parse(this.message.link);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    this.activity.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
