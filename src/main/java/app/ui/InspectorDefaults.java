package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inspector info used when the debug inspector is off (as Compose's NoInspectorInfo): records
 * nothing.
 */
public final class InspectorDefaults {
    public static final Function1<Object, Unit> noInspector = info -> Unit.INSTANCE;

    private InspectorDefaults() {
    }
}
