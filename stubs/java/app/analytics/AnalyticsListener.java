// Stand-in for Firebase Analytics (com.google.firebase.analytics.connector.AnalyticsConnector): a marker.
package app.analytics;

public interface AnalyticsListener {
}
