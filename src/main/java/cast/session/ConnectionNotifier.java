/*
 * Tells the connected receiver and media client that a connection exists, then records an
 * analytics event. Nothing happens unless the session's remote is set.
 */
package cast.session;

import analytics.AnalyticsEvent;

import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxy;

import com.google.android.gms.internal.cast.K1_2;
import com.google.android.gms.internal.cast.S2_2;

import dispatch.EventDispatcher;

import media.MediaClient;

public final class ConnectionNotifier {
    public final CastConnection session;

    public ConnectionNotifier(CastConnection session) {
        this.session = session;
    }

    public final void notifyConnected() {
        CastConnection connection = this.session;
        if (connection.remote != null) {
            try {
                MediaClient mediaClient = connection.mediaClient;
                if (mediaClient != null) {
                    mediaClient.handleConnected();
                }
                // The remote is assumed to be a ReceiverProxy, and transaction 1 carries a single
                // int argument.
                RemoteProxy proxy = (ReceiverProxy) connection.remote;
                Parcel parcel = proxy.obtainParcel();
                // Boolean argument written as false.
                parcel.writeInt(0);
                proxy.transactVoid(parcel, 1);
            } catch (RemoteException e) {
                CastConnection.LOG.warn(e, "Unable to call %s on %s.", "onConnected", ConnectionReceiver.class.getSimpleName());
            }
            K1_2 eventLogger = connection.eventLogger;
            // The event is dispatched through eventLogger.t only when an event logger is attached.
            if (eventLogger != null) {
                AnalyticsEvent event = new AnalyticsEvent(3, 5);
                S2_2 task = new S2_2(event);
                EventDispatcher.dispatch(eventLogger.t, task);
            }
        }
    }
}
