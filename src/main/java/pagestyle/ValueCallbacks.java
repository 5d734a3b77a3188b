package pagestyle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The default value callbacks AppPageStyleView installs in its constructor (a seek bar value
 * changing, and committed); each ignores its value until the host sets its own callback.
 */
public final class ValueCallbacks implements Function1<Object, Unit> {
    public static final ValueCallbacks VALUE_CHANGING = new ValueCallbacks();
    public static final ValueCallbacks VALUE_COMMITTED = new ValueCallbacks();

    private ValueCallbacks() {
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
