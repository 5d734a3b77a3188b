package C;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;

/** Builds one capture request (hands on to CameraX's CaptureConfig.Builder). */
public final class ItemSelectListener {

    private final CaptureConfig.Builder builder = new CaptureConfig.Builder();

    public void setTemplateType(int templateType) {
        builder.setTemplateType(templateType);
    }

    public void setUseRepeatingSurface(boolean useRepeatingSurface) {
        builder.setUseRepeatingSurface(useRepeatingSurface);
    }

    /** Adds implementation options (e.g. Camera2 capture request options). */
    public void addOptions(Config options) {
        builder.addImplementationOptions(options);
    }

    public void addCallback(CameraCaptureCallback callback) {
        builder.addCameraCaptureCallback(callback);
    }

    public CaptureConfig build() {
        return builder.build();
    }
}
