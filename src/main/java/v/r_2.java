package v;

import java.util.Arrays;
import java.util.List;

/**
 * Front-camera models (Build.MODEL, lower case) of CameraX's ImageCaptureFailWithAutoFlashQuirk,
 * whose own list is private; used by app.util2.ComposeCameraUtils.getCameraQuirks.
 */
public final class r_2 {
    public static final List<String> a = Arrays.asList("sm-j700f", "sm-j710f");

    private r_2() {
    }
}
