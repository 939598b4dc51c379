/*
 * Routes a click on a guide item to that item's callback, choosing a program or a channel click by
 * the type fixed at construction.
 */
package app.guide;

import android.view.View;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ProgramItemView item;

    public ItemClickListener (ProgramItemView item, int type) {
        super();
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 0: the whole item was clicked, otherwise the channel logo
        switch (this.type) {
            // A program click needs the listener, program and channel to all be set; if any of
            // them is null, the click is dropped silently.
            case 0:
                if (this.item.listener != null
                        && this.item.program != null
                        && this.item.channel != null
                ) {
                    this.item.listener.onProgramClick(this.item.channel, this.item.program);
                }
                return;
            // Any type other than 0 counts as a channel click, which needs only the listener and
            // the channel.
            default:
                if (this.item.listener != null
                        && this.item.channel != null
                ) {
                    this.item.listener.onChannelClick(this.item.channel);
                }
        }
    }
}
