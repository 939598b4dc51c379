/*
 * Fills the header of a VOD detail page. setUpView writes the backdrop, titles, release year and
 * age limit from a VodShow and keeps that show in vod. setCategory sets the category text and icon
 * separately. The info button gets a ClickHandler bound to this view.
 */
package hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view;

import app.ui.ClickHandler;

import app.epg.VodCategory;
import app.epg.VodShow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

public class VodPageMainView extends FrameLayout
{
    public static final int DEFAULT_VALUE = 0;

    public final TarrImageView posterView;
    public final TarrImageView backdropView;
    public final TextView categoryView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView originalTitleView;
    public final TextView ratingView;
    public final TextView countView;
    public VodShow vod;

    public VodPageMainView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        inflate(context, R.layout.view_vod_page_main, this);

        originalTitleView = findViewById(R.id.backdropTitle);
        titleView = findViewById(R.id.movieTitle);
        subtitleView = findViewById(R.id.episodeTitle);
        posterView = findViewById(R.id.circleImageLogoMainView);
        categoryView = findViewById(R.id.episodeDuration);
        ratingView = findViewById(R.id.tvRatingNum);
        countView = findViewById(R.id.tvCount);
        backdropView = findViewById(R.id.backdrop);
        // Raising the backdrop and then the info button puts them above their siblings in the
        // FrameLayout's drawing order, with the button on top.
        backdropView.bringToFront();
        final Button infoBtn = findViewById(R.id.infoButton);
        infoBtn.bringToFront();
        infoBtn.setOnClickListener(new ClickHandler(this, 5));
    }

    public void setUpView(VodShow vod)
    {
        this.vod = vod;
        // DEFAULT_VALUE (0) selects the first picture, so pictures must not be empty.
        backdropView.setImageFromUrl((String) vod.pictures.get(DEFAULT_VALUE));
        originalTitleView.setText(vod.shortHighlight);
        titleView.setText(vod.title);
        subtitleView.setText(vod.titleOriginal);
        // ratingView receives the release year as text; for example, 2019 becomes "2019".
        ratingView.setText(String.valueOf(vod.releaseYear));
        // An age limit of 0 shows the not_declared string; any other value, such as 16, is shown
        // as a number.
        if(vod.ageLimit != 0)
            countView.setText(String.valueOf(vod.ageLimit));
        else
            countView.setText(R.string.not_declared);
    }

    public void setCategory(VodCategory category)
    {
        categoryView.setText(category.title);
        // An empty iconOrange leaves the poster image as it was instead of loading an empty URL.
        if(category.iconOrange.length() != 0)
            posterView.setImageFromUrl(category.iconOrange);
    }

    public void setSeasonId(int seasonId)
    {
    }
}
