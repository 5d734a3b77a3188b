package s;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import F.FutureUtils;
import L7.ComposeErrors;

import java.util.ArrayList;
import java.util.List;

/**
 * The Camera2 controls of one open camera as the capture pipeline tasks use them: its torch, its
 * focus and metering, and the listeners waiting for capture results. Registered as the capture
 * session's callback, it hands each completed result to the waiting listeners and drops those
 * whose wait is over.
 */
public final class Camera2Control extends CameraCaptureSession.CaptureCallback {

    /** Switches the torch through the camera's CameraControl. */
    public static final class Torch {
        private final CameraControl cameraControl;

        public Torch(CameraControl cameraControl) {
            this.cameraControl = cameraControl;
        }

        /** Turns the torch on or off; the completer completes when the camera has applied it. */
        public void setTorch(CallbackToFutureAdapter.Completer completer, boolean on) {
            FutureUtils.propagate(false, cameraControl.enableTorch(on), completer, ComposeErrors.directExecutor());
        }
    }

    public final Torch torchControl;
    public final FocusController focusController;
    private final List<ResultListener> listeners = new ArrayList<>();

    public Camera2Control(CameraControl cameraControl, FocusController focusController) {
        this.torchControl = new Torch(cameraControl);
        this.focusController = focusController;
    }

    public void addCaptureListener(ResultListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        List<ResultListener> waiting;
        synchronized (listeners) {
            waiting = new ArrayList<>(listeners);
        }
        List<ResultListener> done = new ArrayList<>();
        for (ResultListener listener : waiting) {
            if (listener.onCaptureResult(result)) {
                done.add(listener);
            }
        }
        if (!done.isEmpty()) {
            synchronized (listeners) {
                listeners.removeAll(done);
            }
        }
    }
}
