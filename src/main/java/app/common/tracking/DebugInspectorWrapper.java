package app.common.tracking;

/**
 * The function argument is not stored, and each wrapper makes its own PlaceholderModifier.
 */
public final class DebugInspectorWrapper extends InspectorBase implements y0.n_2 {
    public final PlaceholderModifier inspectorModifier = new PlaceholderModifier();

    public DebugInspectorWrapper(B7.c_2 function) {
    }
}
