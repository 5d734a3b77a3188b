package s;

/**
 * The wait after an AE precapture: when the precapture was triggered, the capture waits up to
 * timeout nanoseconds for auto exposure to be ready (DispatchAdapter kind 0 onSignal).
 */
public final class AePrecapture {
    public final Camera2Control camera;
    public final long timeout;

    public AePrecapture(Camera2Control camera, long timeout) {
        this.camera = camera;
        this.timeout = timeout;
    }
}
