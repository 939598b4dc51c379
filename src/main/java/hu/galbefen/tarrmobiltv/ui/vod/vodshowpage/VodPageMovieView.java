package hu.galbefen.tarrmobiltv.ui.vod.vodshowpage;

import app.epg.VodShow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

public class VodPageMovieView extends FrameLayout
{
    public final TextView titleView;
    public final TextView genresView;
    public final TextView yearView;

    public VodPageMovieView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet, 0);
        inflate(context, R.layout.view_vod_page_movie, this);

        // These view ids differ from the field names. setUpView puts directors in titleView and
        // actors in genresView.
        titleView = findViewById(R.id.actors);
        genresView = findViewById(R.id.country);
        yearView = findViewById(R.id.tvMovieYear);
    }

    @SuppressLint("SetTextI18n")
    public void setUpView(VodShow vod)
    {
        titleView.setText(vod.directors);

        final TextView view = genresView;
        final StringBuilder builder = new StringBuilder();
        // one name per line: each comma becomes a line break
        for(int i = 0; i < vod.actors.length(); i++)
        {
            if(vod.actors.charAt(i) == ',')
                builder.append("\n");
            else
                builder.append(vod.actors.charAt(i));
        }
        // Worked example: "A, B" becomes "A\n B" after the first loop and "A\nB" after this one;
        // only a space after the break is dropped, so "A,B" keeps "B". Deleting shortens the
        // builder, which the loop bound rechecks on every pass.
        for(int i = 0; i < builder.toString().length(); i++)
        {
            if(builder.toString().charAt(i) == '\n' && i + 1 < builder.length() && builder.charAt(i + 1) == ' ')
                builder.deleteCharAt(i + 1);
        }

        view.setText(builder.toString());
        // runTime is passed as the format argument of a string resource.
        yearView.setText(getContext().getString(R.string.runtime_minutes, vod.runTime));
    }
}
