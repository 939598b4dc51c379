/*
 * Shows each banner from a messages answer as its own alert dialog, and passes bottom-navigation
 * choices to the activity. On status 200 it clears ApiClient.enabled, then for each banner it
 * inflates dialog_web and fetches the picture on a background thread. It also renders the HTML
 * text in a WebView and adds buttons that depend on the banner. Any exception during handling is
 * dropped.
 */
package app.screens;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import api.client.ApiCallback;
import api.response.BaseResponse;
import api.response.ItemsResponse;
import app.data.ApiClient;
import app.epg.Banner;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import listener.MessageListener;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public final class MessagesResponseHandler implements MessageListener, ApiCallback {
    public final MainActivity activity;

    public MessagesResponseHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The bottom navigation's item choice; the bottom bar marks the item itself, so it is skipped
     * when the other menus are synced.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return this.activity.selectMenuItem(item.getItemId(), true);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        MainActivity mainActivity = this.activity;
        try {
            if (baseResponse.getStatusCode() == 200) {
                // Cleared on every 200 answer, even when the banner list is empty.
                ApiClient.enabled = false;
                // One dialog per banner, each shown at once, so later dialogs open over earlier
                // ones.
                for (Banner banner : (ArrayList<Banner>) ((ItemsResponse) baseResponse).items) {
                    View dialogView = View.inflate(mainActivity, R.layout.dialog_web, null);
                    ImageView imageView = (ImageView) dialogView.findViewById(R.id.imageView);
                    WebView webView = (WebView) dialogView.findViewById(R.id.webView);
                    // An empty picture skips the download and leaves the ImageView as the layout
                    // defines it.
                    if (!banner.picture.isEmpty()) {
                        // The banner picture is loaded off the main thread and shown when it arrives.
                        new Thread(() -> {
                            // try-with-resources closes the stream. The bitmap is set on the UI
                            // thread, because views can't be changed from this thread. If decoding
                            // fails, decodeStream returns null and the image is cleared.
                            try (InputStream in = new URL(banner.picture).openConnection().getInputStream()) {
                                Bitmap bitmap = BitmapFactory.decodeStream(in);
                                mainActivity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setView(dialogView);
                    builder.setTitle(banner.title);
                    webView.loadData(banner.text, "text/html; charset=utf-8", "utf-8");
                    // This button has no listener, so it only closes the dialog.
                    builder.setPositiveButton("Rendben", null);
                    // canBlock must be exactly 1 for the button that calls
                    // MessageDialogClickListener mode 0. The Info button is added only when the
                    // link is not empty.
                    if (banner.canBlock == 1) {
                        builder.setNeutralButton("Ne jelenjen meg többet!", new MessageDialogClickListener(mainActivity, banner, 0));
                    }
                    if (!banner.link.isEmpty()) {
                        builder.setNegativeButton("Infó", new MessageDialogClickListener(mainActivity, banner, 1));
                    }
                    builder.show();
                }
                return;
            }
            // 409 only logs, and other statuses do nothing.
            if (baseResponse.getStatusCode() == 409) {
                Log.d("asd", "onMessageAnswerd: Nincs új üzenet.");
            }
        } catch (Exception ignored) {
        }
    }
}
