package z;

import androidx.camera.core.ImageProxy;

/** One camera frame (a CameraX androidx.camera.core.ImageProxy). */
public interface ImageFrame extends ImageProxy {
}
