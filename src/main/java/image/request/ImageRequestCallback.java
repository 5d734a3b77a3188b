package image.request;

/**
 * Callback told when an image request's target is cleared.
 */
public interface ImageRequestCallback {

    /** Called once the request has been cleared. */
    void onCleared();
}
