package z;

import androidx.camera.core.ImageCaptureException;

/** androidx.camera.core.ImageCaptureException under another name: error code, message, cause. */
public class CaptureError extends ImageCaptureException {

    public CaptureError(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
