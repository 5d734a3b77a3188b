package s;

import android.hardware.camera2.CaptureRequest;

import java.util.concurrent.TimeUnit;

/**
 * Torch used as the flash of a still capture: turns the torch on (DispatchAdapter kind 4
 * runAsync), then waits up to CHECK_TIMEOUT for 3A to converge with the torch lit (kind 1
 * onSignal).
 */
public final class TorchTask {
    /** The flash mode this task puts the camera in. */
    public static final int FLAGS = CaptureRequest.FLASH_MODE_TORCH;
    /** How long to wait for 3A to converge with the torch on, in nanoseconds. */
    public static final long CHECK_TIMEOUT = TimeUnit.SECONDS.toNanos(2);

    public final Camera2Control camera;

    public TorchTask(Camera2Control camera) {
        this.camera = camera;
    }
}
