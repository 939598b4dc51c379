/*
 * Click listener for a VodRight screen: kind 0 opens a fixed web address through a view intent,
 * and every other kind finishes the screen. Both fields are fixed at construction, so one instance
 * always performs the same one of these two actions.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import hu.galbefen.tarrmobiltv.ui.vod.VodRight;

public final class VodRightClickListener implements View.OnClickListener {
    public final int kind;
    public final VodRight right;

    public VodRightClickListener(final VodRight right, final int kind) {
        this.kind = kind;
        this.right = right;
    }

    @Override
    public final void onClick(final View view) {
        final VodRight vodRight = right;
        switch (kind) {
            default: {
                vodRight.finish();
                return;
            }
            case 0: {
                vodRight.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://provider.example/")));
                return;
            }
        }
    }
}
