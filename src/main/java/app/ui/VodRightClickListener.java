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
        // Kind 0 opens the provider site with ACTION_VIEW and leaves this screen open. Every other
        // kind closes the screen.
        switch (kind) {
            default: {
                final int defaultValue = VodRight.DEFAULT_VALUE;
                vodRight.finish();
                return;
            }
            case 0: {
                final VodRight vodRight2 = vodRight;
                final int kind = VodRight.DEFAULT_VALUE;
                vodRight2.getClass();
                vodRight2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://provider.example/")));
                return;
            }
        }
    }
}
