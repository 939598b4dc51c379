/*
 * Guide item view showing one program of a channel. bind stores the pair and fills in the time
 * range, title and pictures. It also attaches click listeners that read the stored fields and
 * forward clicks to the callback set through setShowClickListener. The callback can be set before
 * or after bind, because clicks read it only when they happen.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ShowTime;
import app.epg.Thematic;

import util.DateHelper;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.util.Calendar;
import java.util.Date;

public final class ProgramItemView extends FrameLayout {

    public ItemClickCallback listener;
    public ShowTime program;
    public Channel channel;


    public ProgramItemView(Context ctx) {
        super(ctx, null,0,0);
        inflate(ctx, R.layout.guide_show_item, this);
    }

    public final void bind(Channel ch, ShowTime prog) {
        this.program = prog;
        this.channel = ch;
        final TarrImageView picture = findViewById(R.id.temp_program_image);
        final TarrImageView channelPict = findViewById(R.id.channel_image);
        final TextView time = findViewById(R.id.wall_chart_show_time);

        // Item clicks use type 0 (program) and logo clicks use type 1 (channel); each bind
        // replaces the earlier listeners.
        this.setOnClickListener(new ItemClickListener(this, 0));
        channelPict.setOnClickListener(new ItemClickListener(this, 1));
        final TextView showInfo = findViewById(R.id.show_info);
        final Calendar calendar = Calendar.getInstance();

        // end time = start time + runtime in seconds
        calendar.setTime(DateHelper.parseDate(prog.startTime));
        // For example, a start of 23:30 with a runtime of 3600 gives 00:30 the next day, shown as
        // 00:30 because only HH:mm is formatted.
        calendar.add(Calendar.SECOND, prog.runtime);

        final Date end = calendar.getTime();

        // The start and end, in that order, fill the placeholders of the time_interval string
        // resource.
        final Object[] args = new Object[]{
                DateHelper.formatDate(DateHelper.parseDate(prog.startTime), "HH:mm"),
                DateHelper.formatDate(end, "HH:mm")
        };
        time.setText(
                String.format(this.getResources().getString(R.string.time_interval), args)
        );

        showInfo.setText(prog.title);
        channelPict.setImageFromUrl(ch.logoSmall);

        // without a program picture, fall back to the first category's default picture
        if (prog.pictureLink != null) {
            picture.setImageFromUrl(prog.pictureLink);
        } else if (this.channel.categories.size() > 0) {
            try {
                // Any exception here, such as the first category not being a Thematic, is ignored,
                // and this bind then sets no program picture.
                picture.setImageFromUrl(((Thematic) this.channel.categories.get(0)).defaultPic);
            } catch (Exception var9) {
            }
        }

    }

    public void setShowClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }
}
