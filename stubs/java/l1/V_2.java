// Stand-in for ExoPlayer 2 (MediaItem.LocalConfiguration, obfuscated as l1.V_2): keeps the URI.
package l1;

import android.net.Uri;

import java.util.List;

public class V_2 {
    public static final Object B = new Object();

    public final Uri uri;
    public final String mimeType;
    public final T_2 drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final Object subtitleConfigurations;

    public V_2(Uri uri, String mimeType, T_2 drmConfiguration, Object adsConfiguration, List streamKeys,
               String customCacheKey, Object subtitleConfigurations) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
