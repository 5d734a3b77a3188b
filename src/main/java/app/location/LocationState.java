package app.location;

/**
 * The current state of location sharing: whether it is switched on and the code of the step that
 * last changed it.
 */
public final class LocationState {

    private static volatile boolean enabled;
    private static volatile int code;

    private LocationState() {
    }

    /** Stores whether location sharing is on and the code of the step that changed it. */
    public static void update(boolean enabled, int code) {
        LocationState.enabled = enabled;
        LocationState.code = code;
    }
}
