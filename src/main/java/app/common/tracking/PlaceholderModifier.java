/*
 * An empty Modifier.Element; InspectorSupport appends one per wrapper to close the wrapped chain.
 */
package app.common.tracking;

public final class PlaceholderModifier implements androidx.compose.ui.Modifier.Element {
}
