package channelpage;

import android.view.View;

/**
 * Kind 0 (the row's button) plays the show in the catch-up player; kind 1 (the row) opens the
 * show's page.
 */
public final class CatchUpClickListener implements View.OnClickListener {
    public final CatchUpItemView item;
    public final int kind;

    public CatchUpClickListener(CatchUpItemView item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                item.listener.onCatchUpPlay(item.channel, item.showTime);
                return;
            default:
                item.listener.onCatchUpOpen(item.channel, item.showTime);
        }
    }
}
