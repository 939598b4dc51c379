package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.media.session.ImageLoader;

import dispatch.DispatchRunnable;

import com.google.android.gms.internal.measurement.I1_2;

import image.ImageTarget;

import java.io.InputStream;
import java.net.URL;

/**
 * Background task picked by kind. 0: downloads the image at url on the image loader's executor and
 * hands the bitmap, paired with that same URL, to the target on the main thread (DispatchRunnable
 * kind 3). An image that cannot be loaded is dropped, so the target keeps what it shows. 9: a media
 * event runnable (target, pair, error) whose delivery nothing needs here.
 */
public final class CompositeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeRunnable(ImageLoader loader, URL url, Context context, ImageTarget target) {
        this.kind = 0;
        this.first = loader;
        this.second = url;
        this.third = context;
        this.target = target;
    }

    public CompositeRunnable(Object target, Object pair, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = pair;
        this.second = payload;
        this.third = null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                URL url = (URL) second;
                Bitmap bitmap;
                try (InputStream in = url.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                I1_2 result = new I1_2();
                result.t = bitmap;
                result.u = url;
                new Handler(((Context) third).getMainLooper()).post(new DispatchRunnable(target, 3, result));
                return;
            }
            default:
                return;
        }
    }
}
