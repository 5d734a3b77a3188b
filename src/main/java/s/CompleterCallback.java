package s;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the completer with the outcome of one capture request: null when it completed, an
 * error when it failed or was cancelled. kind tells which request it watches (1: AE precapture).
 */
public final class CompleterCallback extends CameraCaptureCallback {

    public final CallbackToFutureAdapter.Completer completer;

    public final int kind;

    public CompleterCallback(CallbackToFutureAdapter.Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new ImageCaptureException(2, "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new CameraControl.OperationCanceledException("Capture request is cancelled because camera is closed"));
    }
}
