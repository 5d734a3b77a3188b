package pagestyle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The default item callbacks AppPageStyleView installs in its constructor (layout, background and
 * title-visibility changes); each ignores its value until the host sets its own callback.
 */
public final class LayoutCallbacks implements Function1<Object, Unit> {
    public static final LayoutCallbacks LAYOUT_CHANGED = new LayoutCallbacks();
    public static final LayoutCallbacks BACKGROUND_CHANGED = new LayoutCallbacks();
    public static final LayoutCallbacks TITLE_VISIBLE_CHANGED = new LayoutCallbacks();

    private LayoutCallbacks() {
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
