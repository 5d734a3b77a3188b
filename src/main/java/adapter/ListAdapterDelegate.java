package adapter;

/**
 * Marker interface of app.util2.ComposeCameraUtils; it declares no members of its own.
 */
public interface ListAdapterDelegate {
}
