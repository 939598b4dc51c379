// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastOptions): the receiver app id and the
// options given; plain values.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

import castoptions.AnalyticsOptions;

public class CastOptions {
    public static final castcontrol.ControllerOptions DEFAULT_CONTROLLER_OPTIONS = new castcontrol.ControllerOptions();
    public static final AnalyticsOptions DEFAULT_ANALYTICS_OPTIONS = new AnalyticsOptions();
    public static final LaunchOptions DEFAULT_LAUNCH_OPTIONS = new LaunchOptions();

    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;
    public final CastMediaOptions castMediaOptions;
    public final double volumeDeltaBeforeIceCreamSandwich;

    /**
     * Keeps four values and drops the rest, such as stopReceiverOnEnd, the launch options and the
     * reconnection flags, while Cast's CastOptions keeps them all for its getters.
     */
    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd,
                       CastMediaOptions castMediaOptions, boolean enableReconnectionService,
                       castcontrol.ControllerOptions controllerOptions, boolean resumeSavedSession,
                       double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
                       boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, List<String> additionalOptions,
                       boolean sessionTransferEnabled, boolean skipOnConnect, AnalyticsOptions analyticsOptions,
                       LaunchOptions launchOptions) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.castMediaOptions = castMediaOptions;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
    }
}
