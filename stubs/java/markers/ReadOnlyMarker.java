// Stand-in for the Kotlin stdlib's KMappedMarker (kotlin.jvm.internal.markers.KMappedMarker).
package markers;

public interface ReadOnlyMarker {
}
