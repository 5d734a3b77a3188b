package app.selection;

import app.semantics.ComposeFocus;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Debug inspector info of a selectable element (as Compose's debugInspectorInfo block): given a
 * property map, it records the element's name and its arguments.
 */
public final class ClickAction implements Function1<Object, Unit> {
    public final boolean enabled;
    public final boolean selected;
    public final ComposeFocus interactionSource;
    public final Function0<Unit> onClick;
    public final int kind;

    public ClickAction(boolean enabled, boolean selected, ComposeFocus interactionSource, Function0<Unit> onClick, int kind) {
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object info) {
        if (info instanceof Map) {
            Map<String, Object> properties = (Map<String, Object>) info;
            properties.put("name", "selectable");
            properties.put("enabled", enabled);
            properties.put("selected", selected);
            properties.put("interactionSource", interactionSource);
            properties.put("onClick", onClick);
        }
        return Unit.INSTANCE;
    }
}
