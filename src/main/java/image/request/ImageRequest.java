package image.request;

/**
 * An image load request (what to load and into which target), kept by a view target while its load
 * is in flight.
 */
public final class ImageRequest {
}
