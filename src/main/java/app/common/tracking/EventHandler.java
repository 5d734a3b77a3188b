package app.common.tracking;

/**
 * Marker type for tracking event handlers; implementations add their own behaviour.
 */
public interface EventHandler {
}
