package app.motion;

/**
 * The value a composition local was provided with (as Compose's ValueHolder).
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
