package android.support.v4.media.session;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper picked by kind. 2: the app's shared image loader; its executor downloads the images of
 * TarrImageView (see app.media.CompositeRunnable). ensureClassLoader(Bundle) gives a media bundle
 * this class's class loader.
 */
public final class ImageLoader {
    public final int kind;
    public Object executor;

    public ImageLoader(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.executor = Executors.newFixedThreadPool(2);
        }
    }

    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(ImageLoader.class.getClassLoader());
        }
    }
}
