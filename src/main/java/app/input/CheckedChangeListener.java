package app.input;

/**
 * One pointer's change between two input events (as Compose's PointerInputChange): where it is
 * now (packed offset, see app.geometry.OffsetOps), whether it is pressed now and was before, its
 * pointer type (see {@link PointerType}) and its scroll delta. A handler that used the change
 * marks it consumed.
 */
public final class CheckedChangeListener {
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    public final long delta;
    private boolean consumed;

    public CheckedChangeListener(long position, boolean pressed, boolean previousPressed, int type, long delta) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.delta = delta;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Marks the change as used, so later handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}
