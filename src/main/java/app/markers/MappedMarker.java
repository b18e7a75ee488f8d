package app.markers;

/**
 * kotlin.jvm.internal.markers.KMutableIterator: marks a Java iterator as Kotlin's mutable one.
 */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
