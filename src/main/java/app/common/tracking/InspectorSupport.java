package app.common.tracking;

public abstract class InspectorSupport {
    public static boolean debugInspectorEnabled;

    public static final y0.p_2 wrapWithInspector(y0.p_2 modifierElement, B7.c_2 function1, y0.p_2 modifierElement2) {
        DebugInspectorWrapper modifierCursor = new DebugInspectorWrapper(function1);
        // Chain order: first element, wrapper, second element, then the wrapper's placeholder.
        return modifierElement.k(modifierCursor).k(modifierElement2).k(modifierCursor.inspectorModifier);
    }

    public static final void setDebugInspectorInfoEnabled(boolean z) {
        InspectorSupport.debugInspectorEnabled = z;
    }
}
