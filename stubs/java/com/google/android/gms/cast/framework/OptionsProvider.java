// Stand-in for Google Cast (com.google.android.gms.cast.framework.OptionsProvider): the interface that the
// class named by the OPTIONS_PROVIDER_CLASS_NAME meta-data implements.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    castoptions.CastOptions getCastOptions(Context context);

    List<com.google.android.gms.internal.cast.e_2> getAdditionalSessionProviders(Context context);
}
