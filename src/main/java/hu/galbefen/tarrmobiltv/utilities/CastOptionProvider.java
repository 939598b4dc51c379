/*
 * Builds the cast configuration that the cast framework reads through OptionsProvider.
 * getCastOptions combines two empty lists, a new CastMediaOptions, and the default controller,
 * analytics and launch options from CastOptions with fixed literal settings into one CastOptions.
 * getAdditionalSessionProviders answers the framework's request for extra session providers.
 */
package hu.galbefen.tarrmobiltv.utilities;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

import android.content.Context;

import castoptions.AnalyticsOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.LaunchOptions;

import castcontrol.ControllerOptions;

import com.google.android.gms.cast.framework.SessionProvider;

import java.util.ArrayList;
import java.util.List;

public class CastOptionProvider implements com.google.android.gms.cast.framework.OptionsProvider {
    public CastOptions getCastOptions(Context context) {

        // Both lists start empty and go straight into the CastOptions, so no notification or
        // additional option strings are set.
        ArrayList<String> notificationOptions = new ArrayList<>();

        CastMediaOptions mediaOptions =
                new CastMediaOptions();

        ArrayList<String> additionalOptions = new ArrayList<>();

        ControllerOptions controllerOptions = CastOptions.DEFAULT_CONTROLLER_OPTIONS;
        // The default controller options must exist, because a null default stops option building
        // with a NullPointerException before any CastOptions is created.
        if (controllerOptions == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }

        AnalyticsOptions analyticsOptions = CastOptions.DEFAULT_ANALYTICS_OPTIONS;
        LaunchOptions launchOptions = CastOptions.DEFAULT_LAUNCH_OPTIONS;

        // The arguments are positional and follow the CastOptions constructor, so keep the order
        // of the boolean literals when editing, since each position sets a different flag.
        return new CastOptions(
                "CC1AD845",
                notificationOptions,
                false,
                mediaOptions,
                true,
                controllerOptions,
                true,
                0.05000000074505806d,
                false,
                false,
                false,
                additionalOptions,
                true,
                false,
                analyticsOptions,
                launchOptions);
    }

    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
