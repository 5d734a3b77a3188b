package s;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * API 23 camera2 call under its renamed name: a builds a reprocess request from a capture result.
 */
public final class W_2 {
    private W_2() {
    }

    public static CaptureRequest.Builder a(final CameraDevice cameraDevice, final TotalCaptureResult result) throws CameraAccessException {
        return cameraDevice.createReprocessCaptureRequest(result);
    }
}
