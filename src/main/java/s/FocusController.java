package s;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import C.DockSlot;
import C.ItemSelectListener;
import C.ProfileSpacer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Focus and metering of an open camera: single capture requests sent through control, built on
 * the camera's current template. Work runs on executor; while the camera is not active every
 * request fails at once.
 */
public final class FocusController {

    /** Sends capture requests to the camera's capture session. */
    public interface RequestSubmitter {
        void submitRequests(List<CaptureConfig> requests);
    }

    public final Executor executor;
    public final RequestSubmitter control;
    public volatile boolean active;
    public volatile int templateType = CameraDevice.TEMPLATE_PREVIEW;

    public FocusController(Executor executor, RequestSubmitter control) {
        this.executor = executor;
        this.control = control;
    }

    /**
     * Cancels auto focus (AF trigger CANCEL) and, on API 23 and later, a running AE precapture
     * (AE precapture trigger CANCEL). The completer completes when the request has been captured.
     */
    public void cancelFocusAndMetering(CallbackToFutureAdapter.Completer completer) {
        if (!active) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        ItemSelectListener request = new ItemSelectListener();
        request.setTemplateType(templateType);
        request.setUseRepeatingSurface(true);
        ProfileSpacer options = ProfileSpacer.create();
        options.put(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AF_TRIGGER),
                CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        if (Build.VERSION.SDK_INT >= 23) {
            options.put(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
        }
        request.addOptions(new Camera2ImplConfig(DockSlot.from(options)));
        request.addCallback(new CompleterCallback(completer, 2));
        control.submitRequests(Collections.singletonList(request.build()));
    }
}
