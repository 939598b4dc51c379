/*
 * Fills an information panel with the age limit, the first category's title and icon, and a show
 * description. setUpView reads all of these from the channel's current show. setUpChannel updates
 * only the category part and setUpShow only the show part; both ignore any failure and leave the
 * old text in place.
 */
package hu.galbefen.tarrmobiltv.ui.channel.view;

import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

public class ChannelPageInformationView extends FrameLayout {

    public final TextView numberText;
    public final TextView nameText;
    public final TarrImageView logoImage;
    public final TextView descriptionText;

    public ChannelPageInformationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_channelpage_information, this);

        numberText = findViewById(R.id.view_info_shows_footer_number);
        nameText = findViewById(R.id.view_info_shows_footer_category);
        logoImage = findViewById(R.id.view_info_shows_footer_logo);
        descriptionText = findViewById(R.id.view_info_show_description);
    }

    public void setUpChannel(Channel channel) {
        try {
            nameText.setText(channel.categories.get(0).title);
            logoImage.setImageFromUrl(channel.categories.get(0).iconOrange);
        } catch (Exception ignored) {
        }
    }

    public void setUpShow(ShowTime show) {
        try {
            // An age limit of 0 shows the not_declared string instead of the number.
            if (show.ageLimit != 0) numberText.setText(String.valueOf(show.ageLimit));
            else numberText.setText(R.string.not_declared);
            descriptionText.setText(show.filmHighlight);
        } catch (Exception ignored) {
        }
    }

    public void setUpView(Channel channel) {
        try {
            String synopsis = channel.getCurrentShowTime().filmHighlight;
            // An empty synopsis hides the description. A null one makes equals throw, which lands
            // in the outer catch and shows the error string.
            if (synopsis.equals("")) {
                descriptionText.setVisibility(GONE);
            } else {
                descriptionText.setVisibility(VISIBLE);
                descriptionText.setText(synopsis);
            }

            int limit = channel.getCurrentShowTime().ageLimit;
            if (limit != 0) numberText.setText(String.valueOf(limit));
            else numberText.setText(R.string.not_declared);

            // A missing first category only marks the category name as an error; the age limit and
            // description set above are kept.
            try {
                nameText.setText(channel.categories.get(0).title);
                logoImage.setImageFromUrl(channel.categories.get(0).iconOrange);
            } catch (Exception e) {
                try {
                    nameText.setText(R.string.error_api);
                } catch (Exception ignore) {
                    numberText.setText(R.string.error_api);
                    descriptionText.setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            // Reached when the current show cannot be read, so the description is hidden rather
            // than left showing old text.
            numberText.setText(R.string.error_api);
            descriptionText.setVisibility(GONE);
        }
    }
}
