/*
 * setImageFromUrl clears the shown picture, records the URL and queues a CompositeRunnable on the
 * executor of an ImageLoader shared through AppManager. The loader is created on first use, and
 * the task receives the loader, the URL, the context and this view as its ImageTarget. The
 * blurBackground flag is fixed once in the constructor from the theme attributes.
 */
package hu.galbefen.tarrmobiltv.view;

import app.media.CompositeRunnable;

import image.ImageTarget;

import app.epg.AppManager;
import app.epg.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.session.ImageLoader;
import android.util.AttributeSet;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that loads its picture from a URL on the shared loader's executor. cropToCircle comes
 * from attribute 0 of ThemeAttrs.imageViewAttrs.
 */
public class TarrImageView extends AppCompatImageView implements ImageTarget {

    public URL imageUrl;
    public final boolean cropToCircle;
    public final boolean blurBackground;

    public TarrImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, ThemeAttrs.imageViewAttrs, 0, 0);
        // Attribute 1 sets blurBackground, and both flags default to false when not given.
        this.blurBackground = typedArray.getBoolean(1, false);
        boolean cropCircleValue = typedArray.getBoolean(0, false);
        typedArray.recycle();

        this.cropToCircle = cropCircleValue;
    }


    public void setImageFromUrl(String url) {
        try {
            this.imageUrl = new URL(url);
            // Clearing the drawable first keeps the old picture from showing while the new one
            // loads.
            setImageDrawable(null);
            getContext().getApplicationContext();

            AppManager appManager = AppManager.getInstance();

            // Create the shared image loader on first use
            if (appManager.imageLoader == null) {
                // Every TarrImageView shares this one loader and its executor once it exists.
                appManager.imageLoader = new ImageLoader(2);
            }
            ImageLoader imageLoader = (ImageLoader) appManager.imageLoader;
            URL imageUrl = this.imageUrl;
            Context context = getContext();
            CompositeRunnable loadTask = new CompositeRunnable(imageLoader, imageUrl, context, this);
            ((ExecutorService) imageLoader.executor).execute(loadTask);

        } catch (MalformedURLException e) {
            // A malformed URL is caught before the field is set or the drawable cleared, so the
            // old URL and picture stay and only the bad string is printed.
            System.out.println("Bad url: " + url);
        }
    }
}
