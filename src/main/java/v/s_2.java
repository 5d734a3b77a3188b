package v;

import java.util.Arrays;
import java.util.List;

/**
 * Models (Build.MODEL, lower case) of CameraX's ImageCaptureFlashNotFireQuirk, whose own lists are
 * private: a for every camera, b for front cameras only. Used by
 * app.util2.ComposeCameraUtils.getCameraQuirks.
 */
public final class s_2 {
    public static final List<String> a = Arrays.asList("itel w6004");
    public static final List<String> b = Arrays.asList("sm-j700f", "sm-j710f");

    private s_2() {
    }
}
