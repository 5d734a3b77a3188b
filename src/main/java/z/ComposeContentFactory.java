package z;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * A CameraX frame analyzer (androidx.camera.core.ImageAnalysis.Analyzer) whose frames arrive in
 * onCapturePic; the implementer must close each frame.
 */
public interface ComposeContentFactory extends ImageAnalysis.Analyzer {

    void onCapturePic(ImageProxy imageProxy);

    @Override
    default void analyze(ImageProxy imageProxy) {
        onCapturePic(imageProxy);
    }
}
