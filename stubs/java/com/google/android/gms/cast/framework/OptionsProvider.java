// Stand-in for Google Cast (com.google.android.gms.cast.framework.OptionsProvider): the interface that the
// class named by the OPTIONS_PROVIDER_CLASS_NAME meta-data implements.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
