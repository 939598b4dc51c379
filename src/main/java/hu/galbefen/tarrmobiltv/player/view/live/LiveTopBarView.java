/*
 * Shows the current channel's show title and large logo in the live player's top bar; the layout
 * is inflated once in the constructor and setCurrentChannel fills it.
 */
package hu.galbefen.tarrmobiltv.player.view.live;

import app.epg.Channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

public class LiveTopBarView extends FrameLayout {

    public LiveTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.view_top_live_content, this);


    }

    public void setCurrentChannel(Channel channel) {
        TextView title = findViewById(R.id.show_title);
        // When the current show cannot be read, the title is blanked rather than left from the
        // previous channel.
        try {
            title.setText(channel.getCurrentShowTime().title);
        } catch (Exception ex) {
            title.setText("");
        }

        ((TarrImageView)findViewById(R.id.channel_image)).setImageFromUrl(channel.logoLarge);

    }

}
