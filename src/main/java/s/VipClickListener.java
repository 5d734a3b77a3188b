package s;

/**
 * An AE precapture request of a still capture: DispatchAdapter kind 2 sends the precapture
 * trigger through the camera's focus controller and records in state that it was triggered.
 */
public final class VipClickListener {

    /** What the capture has done so far. */
    public static final class State {
        /** Whether the AE precapture trigger was sent (a later step cancels it). */
        public boolean precaptureTriggered;
    }

    public final Camera2Control camera;
    public final State state;

    public VipClickListener(Camera2Control camera, State state) {
        this.camera = camera;
        this.state = state;
    }
}
