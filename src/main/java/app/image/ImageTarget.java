package app.image;

/**
 * A view an image request draws into; the load callbacks are app.image2.TargetCallback's.
 */
public interface ImageTarget {
}
