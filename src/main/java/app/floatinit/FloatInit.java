package app.floatinit;

/** Process-wide state of the floating-window layer; 0 until the layer is set up. */
public final class FloatInit {
    public static int state;

    private FloatInit() {
    }
}
