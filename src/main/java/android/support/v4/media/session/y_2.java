package android.support.v4.media.session;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper picked by kind. 2: the app's shared image loader; its executor v downloads the images of
 * TarrImageView (see app.media.CompositeRunnable). q(Bundle) gives a media bundle this class's
 * class loader.
 */
public final class y_2 {
    public final int kind;
    public Object v;

    public y_2(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.v = Executors.newFixedThreadPool(2);
        }
    }

    public static void q(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(y_2.class.getClassLoader());
        }
    }
}
