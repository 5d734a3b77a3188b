package app.common.tracking;

/**
 * The function argument is handed to InspectorValueInfo as the inspector info, and each wrapper
 * makes its own PlaceholderModifier.
 */
public final class DebugInspectorWrapper extends androidx.compose.ui.platform.InspectorValueInfo implements androidx.compose.ui.Modifier.Element {
    public final PlaceholderModifier inspectorModifier = new PlaceholderModifier();

    public DebugInspectorWrapper(B7.c_2 function) {
        super(function);
    }
}
