/*
 * Builds a modifier chain that places a second modifier between a DebugInspectorWrapper and that
 * wrapper's own PlaceholderModifier, after the first modifier. It also holds a static flag set
 * through setDebugInspectorInfoEnabled, which wrapWithInspector does not read.
 */
package app.common.tracking;

public abstract class InspectorSupport {
    public static boolean debugInspectorEnabled;

    public static final androidx.compose.ui.Modifier wrapWithInspector(androidx.compose.ui.Modifier modifierElement, B7.c_2 function1, androidx.compose.ui.Modifier modifierElement2) {
        DebugInspectorWrapper modifierCursor = new DebugInspectorWrapper(function1);
        return modifierElement.then(modifierCursor).then(modifierElement2).then(modifierCursor.inspectorModifier);
    }

    public static final void setDebugInspectorInfoEnabled(boolean z) {
        InspectorSupport.debugInspectorEnabled = z;
    }
}
